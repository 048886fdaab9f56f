package best.live_wallpapers.neon_photo_frames;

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
        // 33 is View.FOCUS_UP, so this scrolls to the top.
        parent.parent.owner.scrollView.fullScroll(33);
    }
}
