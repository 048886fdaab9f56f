/*
 * Sets PhotoShare's shareTarget to 1 and plays the zoom-out animation on facebookButton. It does
 * no sharing itself.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class ShareClickListenerOne
    implements android.view.View.OnClickListener
{

    final PhotoShare owner;

    ShareClickListenerOne(PhotoShare photoshare)
    {
        owner = photoshare;
    }

    public void onClick(View view)
    {
        owner.facebookButton.startAnimation(owner.zoomOutAnimation);
        owner.shareTarget = 1;
    }
}
