/*
 * Marks action 5 as pending on the launch page and starts the select animation on button five.
 * Button four is the only other button it clears.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class LaunchModeFiveClickListener
    implements android.view.View.OnClickListener
{

    final Neon_Launch_Page owner;

    LaunchModeFiveClickListener(Neon_Launch_Page neon_launch_page)
    {
        owner = neon_launch_page;
    }

    public void onClick(View view)
    {
        owner.optionFourButton.clearAnimation();
        owner.optionFiveButton.startAnimation(owner.selectAnimation);
        owner.pendingAction = 5;
    }
}
