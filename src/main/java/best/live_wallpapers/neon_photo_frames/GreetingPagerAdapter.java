/*
 * Feeds the greeting picker's ViewPager with one page per drawable id in imageIds. Each page is an
 * inflated layout whose image shows that drawable and carries a GreetingItemClickListener holding
 * its position. Pages are added to the pager when created and removed when destroyed. The page
 * view itself is the key object the pager tracks.
 */
package best.live_wallpapers.neon_photo_frames;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class GreetingPagerAdapter extends PagerAdapter
{

    LayoutInflater inflater;
    final NeonGreetingCreation owner;
    Context context;
    int imageIds[];

    public GreetingPagerAdapter(NeonGreetingCreation neongreetingcreation, Context context1, int ai[])
    {
        owner = neongreetingcreation;
        context = context1;
        imageIds = ai;
    }

    @Override
    public int getCount()
    {
        return imageIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj)
    {
        // instantiateItem returns the page view as its key, so a reference comparison is enough.
        // The page layout's root must be a RelativeLayout, or this cast throws.
        return view == (RelativeLayout)obj;
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i)
    {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.viewpager_itembg, viewgroup, false);
        ImageView imageview = (ImageView)view.findViewById(R.id.flag);
        imageview.setImageResource(imageIds[i]);
        imageview.setOnClickListener(new GreetingItemClickListener(this, i));
        ((ViewPager)viewgroup).addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        ((ViewPager)viewgroup).removeView((RelativeLayout)obj);
    }
}
