/*
 * Marks action 4 as pending and starts the select animation on button four. Only button five is
 * cleared, so buttons one to three keep any animation they were running.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class LaunchModeFourClickListener
    implements android.view.View.OnClickListener
{

    final Neon_Launch_Page owner;

    LaunchModeFourClickListener(Neon_Launch_Page neon_launch_page)
    {
        owner = neon_launch_page;
    }

    public void onClick(View view)
    {
        owner.optionFiveButton.clearAnimation();
        owner.optionFourButton.startAnimation(owner.selectAnimation);
        owner.pendingAction = 4;
    }
}
