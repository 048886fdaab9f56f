/*
 * Closes the greeting picker without choosing, so selectedGreetingId keeps its earlier value. It
 * then slides the main toolbar back in, undoing the hide done when GreetingPickClickListener
 * opened the picker.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class GreetingCloseClickListener
    implements android.view.View.OnClickListener
{

    final GreetingPickClickListener parent;

    GreetingCloseClickListener(GreetingPickClickListener greetingpickclicklistener)
    {
        parent = greetingpickclicklistener;
    }

    public void onClick(View view)
    {
        parent.owner.greetingDialog.dismiss();
        parent.owner.greetingDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
        parent.owner.mainToolbar.startAnimation(parent.owner.showAnimation);
        parent.owner.mainToolbar.setVisibility(View.VISIBLE);
    }
}
