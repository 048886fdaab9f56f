/*
 * Picks option 5 on the creation screen by setting selectedOption. It clears the select animation
 * from the text, photo and greeting buttons, then starts it on the save button.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class ModeFiveClickListener
    implements android.view.View.OnClickListener
{

    final NeonGreetingCreation owner;

    ModeFiveClickListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    public void onClick(View view)
    {
        owner.selectedOption = 5;
        owner.textButton.clearAnimation();
        owner.photoButton.clearAnimation();
        owner.greetingButton.clearAnimation();
        owner.saveButton.startAnimation(owner.selectAnimation);
    }
}
