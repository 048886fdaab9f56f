/*
 * Sets the launch page's pendingAction to 1. It stops the select animation on the four other
 * option buttons before starting it on button one, so button one is then the only one animating.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class LaunchModeOneClickListener
    implements android.view.View.OnClickListener
{

    final Neon_Launch_Page owner;

    LaunchModeOneClickListener(Neon_Launch_Page neon_launch_page)
    {
        owner = neon_launch_page;
    }

    public void onClick(View view)
    {
        owner.pendingAction = 1;
        owner.optionTwoButton.clearAnimation();
        owner.optionThreeButton.clearAnimation();
        owner.optionFiveButton.clearAnimation();
        owner.optionFourButton.clearAnimation();
        owner.optionOneButton.startAnimation(owner.selectAnimation);
    }
}
