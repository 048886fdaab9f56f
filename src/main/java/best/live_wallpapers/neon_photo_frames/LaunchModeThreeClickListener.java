/*
 * Sets pendingAction to 3. It clears the select animation from buttons one, two, four and five
 * first, so after this click only button three runs it.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class LaunchModeThreeClickListener
    implements android.view.View.OnClickListener
{

    final Neon_Launch_Page owner;

    LaunchModeThreeClickListener(Neon_Launch_Page neon_launch_page)
    {
        owner = neon_launch_page;
    }

    public void onClick(View view)
    {
        owner.pendingAction = 3;
        owner.optionTwoButton.clearAnimation();
        owner.optionOneButton.clearAnimation();
        owner.optionFiveButton.clearAnimation();
        owner.optionFourButton.clearAnimation();
        owner.optionThreeButton.startAnimation(owner.selectAnimation);
    }
}
