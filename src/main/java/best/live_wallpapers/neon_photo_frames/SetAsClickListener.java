package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class SetAsClickListener
    implements android.view.View.OnClickListener
{

    final PhotoShare owner;

    SetAsClickListener(PhotoShare photoshare)
    {
        owner = photoshare;
    }

    /**
     * Sets target 7, set as wallpaper, and plays the zoom-out animation on its button.
     */
    public void onClick(View view)
    {
        owner.setAsButton.startAnimation(owner.zoomOutAnimation);
        owner.shareTarget = 7;
    }
}
