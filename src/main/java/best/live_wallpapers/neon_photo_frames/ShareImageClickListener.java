/*
 * Puts the static PhotoShare.sharedBitmap into owner's fullImageView and shows it;
 * FullImageClickListener hides it again. The field is read at each click.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class ShareImageClickListener
    implements android.view.View.OnClickListener
{

    final PhotoShare owner;

    ShareImageClickListener(PhotoShare photoshare)
    {
        owner = photoshare;
    }

    /**
     * Shows the image large, over the screen.
     */
    public void onClick(View view)
    {
        owner.fullImageView.setImageBitmap(PhotoShare.sharedBitmap);
        owner.fullImageView.setVisibility(View.VISIBLE);
    }
}
