/*
 * Keeps the static timerFinished flag false on every tick and sets it true when the countdown
 * ends. The constructor takes the total time and the tick interval, both in milliseconds.
 */
package best.live_wallpapers.neon_photo_frames;

import android.os.CountDownTimer;

class SplashCountDownTimer extends CountDownTimer
{

    final Neon_Launch_Page owner;

    SplashCountDownTimer(Neon_Launch_Page neon_launch_page, long l, long l1)
    {
        super(l, l1);
        owner = neon_launch_page;
    }

    public void onFinish()
    {
        Neon_Launch_Page.timerFinished = true;
    }

    public void onTick(long l)
    {
        Neon_Launch_Page.timerFinished = false;
    }
}
