/*
 * Drives the launch page's WebView. A finished load shows the page, hides the loading view and
 * sets the static pageLoaded flag; a load error before that hides both views. URLs whose text
 * starts with "http" stay in the WebView, and the system handles the rest.
 */
package best.live_wallpapers.neon_photo_frames;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LaunchWebViewClient extends android.webkit.WebViewClient
{

    final Neon_Launch_Page owner;

    LaunchWebViewClient(Neon_Launch_Page neon_launch_page)
    {
        owner = neon_launch_page;
    }

    public void onLoadResource(WebView webview, String s)
    {
    }

    public void onPageFinished(WebView webview, String s)
    {
        webview.setVisibility(View.VISIBLE);
        owner.loadingView.setVisibility(View.GONE);
        Neon_Launch_Page.pageLoaded = true;
        // Once registered, the layout listener posts a scroll back to the top after layout passes.
        owner.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollLayoutListener(this));
    }

    public void onReceivedError(WebView webview, int i, String s, String s1)
    {
        // pageLoaded is static, so once any page has finished, later errors leave the shown page
        // in place and skip the default handling.
        if(!Neon_Launch_Page.pageLoaded)
        {
            webview.setVisibility(View.GONE);
            owner.loadingView.setVisibility(View.GONE);
            super.onReceivedError(webview, i, s, s1);
        }
    }

    public boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        // Links that are not http(s) are handed to the system
        if(!s.startsWith("http"))
        {
            // For example, a tel: link becomes an ACTION_VIEW intent for that Uri, kept on the
            // owner as viewIntent.
            owner.viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
            try
            {
                owner.startActivity(owner.viewIntent);
            }
            catch(ActivityNotFoundException e)
            {
                // No installed app opens this link; it stays unopened.
            }
            // true stops the WebView from loading the URL itself; false, below, lets it load http
            // and https pages.
            return true;
        }
        return false;
    }
}
