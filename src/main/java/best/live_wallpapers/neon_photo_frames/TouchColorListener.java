/*
 * Swaps the colour filter on the owner's textCancelView to the shared pressed filter when a finger
 * goes down and back to the normal one when it lifts. Returning false leaves the event unconsumed,
 * so the view's own click handling still runs.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tints button two while it is held down.
 */
class TouchColorListener implements android.view.View.OnTouchListener
{
    final NeonGreetingCreation owner;

    TouchColorListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    public boolean onTouch(View view, MotionEvent motionevent)
    {
        if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
            owner.textCancelView.setColorFilter(NeonGreetingCreation.pressedColorFilter);
        else
        if(motionevent.getAction() == MotionEvent.ACTION_UP)
            owner.textCancelView.setColorFilter(NeonGreetingCreation.normalColorFilter);
        return false;
    }
}
