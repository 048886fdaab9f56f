package best.live_wallpapers.neon_photo_frames;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags the touched overlay across the canvas by moving the whole view, so it works whatever the
 * ImageView's scale type.
 */
class DragTouchListener implements android.view.View.OnTouchListener
{

    float startX, startY;

    public boolean onTouch(View view, MotionEvent motionevent)
    {
        if(motionevent.getActionMasked() == MotionEvent.ACTION_DOWN)
        {
            startX = motionevent.getRawX() - view.getTranslationX();
            startY = motionevent.getRawY() - view.getTranslationY();
        } else
        if(motionevent.getActionMasked() == MotionEvent.ACTION_MOVE)
        {
            view.setTranslationX(motionevent.getRawX() - startX);
            view.setTranslationY(motionevent.getRawY() - startY);
        }
        return true;
    }
}
