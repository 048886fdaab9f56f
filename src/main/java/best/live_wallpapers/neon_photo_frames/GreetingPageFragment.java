package best.live_wallpapers.neon_photo_frames;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * SelectGreetings' page transition: a page fades as it moves off the screen.
 */
public class GreetingPageFragment implements ViewPager.PageTransformer
{

    @Override
    public void transformPage(View view, float position)
    {
        view.setAlpha(Math.max(0F, 1F - Math.abs(position)));
    }
}
