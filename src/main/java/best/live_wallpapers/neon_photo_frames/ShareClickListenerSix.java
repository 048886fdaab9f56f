/*
 * Stores 6 in shareTarget and animates mailButton with the zoom-out animation. Only the choice is
 * recorded here.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class ShareClickListenerSix
    implements android.view.View.OnClickListener
{

    final PhotoShare owner;

    ShareClickListenerSix(PhotoShare photoshare)
    {
        owner = photoshare;
    }

    public void onClick(View view)
    {
        owner.mailButton.startAnimation(owner.zoomOutAnimation);
        owner.shareTarget = 6;
    }
}
