package best.live_wallpapers.neon_photo_frames;

/**
 * Holds one layout resource id, set when the class is loaded.
 */
public class LayoutIds
{

    public static int layoutId;

    public LayoutIds()
    {
    }

    static 
    {
        layoutId = 0x7f03000e;
    }
}
