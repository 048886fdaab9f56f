/*
 * Receives the media scanner's completion callback, with the scanned path and its content Uri, for
 * the NeonGreetingCreation it holds.
 */
package best.live_wallpapers.neon_photo_frames;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ScanCompletedListener
    implements android.media.MediaScannerConnection.OnScanCompletedListener
{

    final NeonGreetingCreation owner;

    ScanCompletedListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    public void onScanCompleted(String s, Uri uri)
    {
    }
}
