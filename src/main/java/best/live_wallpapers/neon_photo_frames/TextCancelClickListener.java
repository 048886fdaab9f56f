/*
 * Closes the text-entry dialog it was built for without rendering anything. The font and colour
 * already stored on the owner stay as they are.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.Dialog;
import android.view.View;

class TextCancelClickListener
    implements android.view.View.OnClickListener
{

    final TextDialogClickListener parent;
    final Dialog dialog;

    TextCancelClickListener(TextDialogClickListener textdialogclicklistener, Dialog dialog1)
    {
        parent = textdialogclicklistener;
        dialog = dialog1;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
