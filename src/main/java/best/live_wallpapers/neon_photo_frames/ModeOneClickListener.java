/*
 * Picks option 1 by setting selectedOption. It clears the save, text and greeting buttons first,
 * so the photo button alone runs the select animation.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class ModeOneClickListener
    implements android.view.View.OnClickListener
{

    final NeonGreetingCreation owner;

    ModeOneClickListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    public void onClick(View view)
    {
        owner.selectedOption = 1;
        owner.saveButton.clearAnimation();
        owner.textButton.clearAnimation();
        owner.greetingButton.clearAnimation();
        owner.photoButton.startAnimation(owner.selectAnimation);
    }
}
