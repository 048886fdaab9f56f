/*
 * Sets shareTarget to 3 and plays the zoom-out animation on twitterButton. This listener records
 * the target without sharing anything.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class ShareClickListenerThree
    implements android.view.View.OnClickListener
{

    final PhotoShare owner;

    ShareClickListenerThree(PhotoShare photoshare)
    {
        owner = photoshare;
    }

    public void onClick(View view)
    {
        owner.twitterButton.startAnimation(owner.zoomOutAnimation);
        owner.shareTarget = 3;
    }
}
