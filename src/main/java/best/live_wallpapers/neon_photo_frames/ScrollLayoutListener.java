/*
 * Each global layout posts ScrollTopRunnable to the scroll view, so the scroll waits until the
 * current layout pass ends.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.ViewTreeObserver;

class ScrollLayoutListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{

    final LaunchWebViewClient parent;

    ScrollLayoutListener(LaunchWebViewClient launchwebviewclient)
    {
        parent = launchwebviewclient;
    }

    public void onGlobalLayout()
    {
        parent.owner.scrollView.post(new ScrollTopRunnable(this));
    }
}
