package best.live_wallpapers.neon_photo_frames;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tints button one while it is held down; action 0 is ACTION_DOWN and 1 is ACTION_UP.
 */
class TouchShadowListener implements android.view.View.OnTouchListener
{
    final NeonGreetingCreation owner;

    TouchShadowListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    public boolean onTouch(View view, MotionEvent motionevent)
    {
        if(motionevent.getAction() == 0)
            owner.textOkView.setColorFilter(NeonGreetingCreation.pressedColorFilter);
        else
        if(motionevent.getAction() == 1)
            owner.textOkView.setColorFilter(NeonGreetingCreation.normalColorFilter);
        // Returning false leaves the event unconsumed, so click handling still runs.
        return false;
    }
}
