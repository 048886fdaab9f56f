/*
 * Hides the large view that ShareImageClickListener opens. Only visibility changes; the bitmap
 * stays set on owner.fullImageView.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class FullImageClickListener
    implements android.view.View.OnClickListener
{

    final PhotoShare owner;

    FullImageClickListener(PhotoShare photoshare)
    {
        owner = photoshare;
    }

    /**
     * Hides the large image again.
     */
    public void onClick(View view)
    {
        owner.fullImageView.setVisibility(View.GONE);
    }
}
