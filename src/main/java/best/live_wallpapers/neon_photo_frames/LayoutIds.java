package best.live_wallpapers.neon_photo_frames;

/**
 * Holds the id of the greeting last shown in SelectGreetings, set first when the class is loaded.
 */
public class LayoutIds
{

    public static int greetingId;

    public LayoutIds()
    {
    }

    static 
    {
        greetingId = 0x7f03000e;
    }
}
