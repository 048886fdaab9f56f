/*
 * Scrolls the launch page's scroll view fully to the top when run from the queue after layout.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class ScrollTopRunnable
    implements Runnable
{

    final ScrollLayoutListener parent;

    ScrollTopRunnable(ScrollLayoutListener scrolllayoutlistener)
    {
        parent = scrolllayoutlistener;
    }

    public void run()
    {
        parent.parent.owner.scrollView.fullScroll(View.FOCUS_UP);
    }
}
