/*
 * Ends work on the text overlay. Removing its touch listener stops it handling touches. The text
 * toolbar then hides and the main toolbar comes back.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class TextHideClickListener
    implements android.view.View.OnClickListener
{

    final NeonGreetingCreation owner;

    TextHideClickListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    public void onClick(View view)
    {
        owner.textImage.setOnTouchListener(null);
        owner.textToolbar.startAnimation(owner.hideAnimation);
        owner.textToolbar.setVisibility(View.INVISIBLE);
        owner.mainToolbar.startAnimation(owner.showAnimation);
        owner.mainToolbar.setVisibility(View.VISIBLE);
    }
}
