/*
 * Records share target 4 on PhotoShare and plays the zoom-out animation on moreButton. Only the
 * choice is stored here.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class ShareClickListenerFour
    implements android.view.View.OnClickListener
{

    final PhotoShare owner;

    ShareClickListenerFour(PhotoShare photoshare)
    {
        owner = photoshare;
    }

    public void onClick(View view)
    {
        owner.moreButton.startAnimation(owner.zoomOutAnimation);
        owner.shareTarget = 4;
    }
}
