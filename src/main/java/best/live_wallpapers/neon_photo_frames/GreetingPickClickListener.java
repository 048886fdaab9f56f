/*
 * Builds the greeting picker anew each time the greeting button is pressed. The picker is a dialog
 * with a ViewPager of drawables and a dot indicator. It is stored in owner.greetingDialog so
 * GreetingCloseClickListener and GreetingItemClickListener can close it and bring the toolbar
 * back; the item listener first applies the tapped greeting.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.viewpagerindicator.CirclePageIndicator;

class GreetingPickClickListener
    implements android.view.View.OnClickListener
{

    final NeonGreetingCreation owner;

    GreetingPickClickListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    /**
     * Selects greeting mode (option 2), hides the main toolbar and opens a picker
     * of twelve greetings.
     */
    public void onClick(View view)
    {
        owner.selectedOption = 2;
        // The other three mode buttons are cleared first, so only the greeting button runs the
        // select animation.
        owner.textButton.clearAnimation();
        owner.photoButton.clearAnimation();
        owner.saveButton.clearAnimation();
        owner.greetingButton.startAnimation(owner.selectAnimation);
        owner.mainToolbar.startAnimation(owner.hideAnimation);
        owner.mainToolbar.setVisibility(View.INVISIBLE);
        // Each press replaces the stored reference. The close and item listeners dismiss whatever
        // greetingDialog holds when they are tapped.
        owner.greetingDialog = new Dialog(owner);
        owner.greetingDialog.setContentView(R.layout.bg_select_dialog);
        owner.greetingDialog.setTitle("Select Greeting");
        // Back presses don't close it. The close icon and a page tap each dismiss it and show the
        // toolbar hidden above.
        owner.greetingDialog.setCancelable(false);
        owner.greetingDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
        ((ImageView)owner.greetingDialog.findViewById(R.id.close)).setOnClickListener(new GreetingCloseClickListener(this));
        ViewPager viewpager = (ViewPager)owner.greetingDialog.findViewById(R.id.bg_pager);
        // The position of a drawable in this array is the index GreetingItemClickListener reads
        // back.
        viewpager.setAdapter(new GreetingPagerAdapter(owner, owner, new int[] {
            R.mipmap.greeting1, R.mipmap.greeting2, R.mipmap.greeting3, R.mipmap.greeting4, R.mipmap.greeting5, R.mipmap.greeting6, R.mipmap.greeting7, R.mipmap.greeting8, R.mipmap.greeting9, R.mipmap.greeting10, 
            R.mipmap.greeting11, R.mipmap.greeting12
        }));
        ((CirclePageIndicator)owner.greetingDialog.findViewById(R.id.bg_indicator)).setViewPager(viewpager);
        // Starts on the page the owner computes for its current greeting; ViewPager clamps an
        // index outside 0..11.
        viewpager.setCurrentItem(owner.getCurrentGreetingIndex());
        owner.greetingDialog.show();
    }
}
