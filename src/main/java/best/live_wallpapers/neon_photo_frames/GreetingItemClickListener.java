/*
 * Applies a tapped greeting page. index is the pager position the listener was built for, so
 * imageIds[index] is that page's drawable. That drawable becomes selectedGreetingId and the image
 * on the owner's greetingView, then the picker closes and the main toolbar slides back in.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class GreetingItemClickListener
    implements android.view.View.OnClickListener
{

    final GreetingPagerAdapter parent;
    final int index;

    GreetingItemClickListener(GreetingPagerAdapter greetingpageradapter, int i)
    {
        parent = greetingpageradapter;
        index = i;
    }

    public void onClick(View view)
    {
        parent.owner.selectedGreetingId = parent.imageIds[index];
        parent.owner.greetingView.setImageResource(parent.owner.selectedGreetingId);
        parent.owner.greetingDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
        parent.owner.greetingDialog.dismiss();
        parent.owner.mainToolbar.startAnimation(parent.owner.showAnimation);
        parent.owner.mainToolbar.setVisibility(View.VISIBLE);
    }
}
