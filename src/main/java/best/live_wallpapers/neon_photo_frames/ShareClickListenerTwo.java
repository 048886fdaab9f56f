/*
 * Records share target 2 and plays the zoom-out animation on whatsAppButton. No sharing happens in
 * this listener.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class ShareClickListenerTwo
    implements android.view.View.OnClickListener
{

    final PhotoShare owner;

    ShareClickListenerTwo(PhotoShare photoshare)
    {
        owner = photoshare;
    }

    public void onClick(View view)
    {
        owner.whatsAppButton.startAnimation(owner.zoomOutAnimation);
        owner.shareTarget = 2;
    }
}
