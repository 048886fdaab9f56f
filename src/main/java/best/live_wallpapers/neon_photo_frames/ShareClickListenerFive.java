/*
 * Stores 5 in PhotoShare's shareTarget and plays the zoom-out animation on instagramButton. No
 * sharing happens in this listener.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class ShareClickListenerFive
    implements android.view.View.OnClickListener
{

    final PhotoShare owner;

    ShareClickListenerFive(PhotoShare photoshare)
    {
        owner = photoshare;
    }

    public void onClick(View view)
    {
        owner.instagramButton.startAnimation(owner.zoomOutAnimation);
        owner.shareTarget = 5;
    }
}
