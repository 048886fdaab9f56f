package best.live_wallpapers.neon_photo_frames;

/**
 * One entry of SelectGreetings' action-bar list: the page transformer class that the pager uses.
 */
public class GreetingPageInfo
{

    final Class fragmentClass;

    public GreetingPageInfo(Class class1)
    {
        fragmentClass = class1;
    }

    @Override
    public String toString()
    {
        return fragmentClass.getSimpleName();
    }
}
