/*
 * Deletes the current text overlay. It detaches owner.textImage from canvasLayout and clears its
 * bitmap, then swaps the text toolbar back for the main one. textImage must already be set, as
 * TextOkClickListener does.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class TextRemoveClickListener
    implements android.view.View.OnClickListener
{

    final NeonGreetingCreation owner;

    TextRemoveClickListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    public void onClick(View view)
    {
        owner.canvasLayout.removeView(owner.textImage);
        owner.textImage.setImageBitmap(null);
        owner.textToolbar.startAnimation(owner.hideAnimation);
        owner.textToolbar.setVisibility(View.INVISIBLE);
        owner.mainToolbar.startAnimation(owner.showAnimation);
        owner.mainToolbar.setVisibility(View.VISIBLE);
    }
}
