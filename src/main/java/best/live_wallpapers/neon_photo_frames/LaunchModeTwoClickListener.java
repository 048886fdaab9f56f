/*
 * Sets pendingAction to 2. It clears the select animation from buttons one, three, four and five
 * before starting it on button two, so only that button animates afterwards.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class LaunchModeTwoClickListener
    implements android.view.View.OnClickListener
{

    final Neon_Launch_Page owner;

    LaunchModeTwoClickListener(Neon_Launch_Page neon_launch_page)
    {
        owner = neon_launch_page;
    }

    public void onClick(View view)
    {
        owner.pendingAction = 2;
        owner.optionOneButton.clearAnimation();
        owner.optionThreeButton.clearAnimation();
        owner.optionFiveButton.clearAnimation();
        owner.optionFourButton.clearAnimation();
        owner.optionTwoButton.startAnimation(owner.selectAnimation);
    }
}
