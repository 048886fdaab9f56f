package best.live_wallpapers.neon_photo_frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * SelectGreetings' pages: the editor's greeting pages, one image a greeting. A tap on a page does
 * nothing here; the OK button opens the editor.
 */
public class GreetingPagerAdapter2 extends GreetingPagerAdapter
{

    public GreetingPagerAdapter2(SelectGreetings selectgreetings, Context context1, int ai[])
    {
        super(null, context1, ai);
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i)
    {
        View view = (View)super.instantiateItem(viewgroup, i);
        view.findViewById(R.id.flag).setOnClickListener(null);
        return view;
    }
}
