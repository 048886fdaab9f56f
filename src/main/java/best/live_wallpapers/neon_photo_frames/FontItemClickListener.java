/*
 * Applies the font tapped in the font list. It loads the asset at that position of fontPaths and
 * keeps it as selectedTypeface for later renders. It then closes the list and restyles the
 * preview.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final FontPickClickListener parent;
    final Dialog dialog;

    FontItemClickListener(FontPickClickListener fontpickclicklistener, Dialog dialog1)
    {
        parent = fontpickclicklistener;
        dialog = dialog1;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Position i indexes fontPaths directly, which matches the adapter built over that same
        // array.
        parent.parent.owner.selectedTypeface = Typeface.createFromAsset(parent.parent.owner.getAssets(), parent.parent.owner.fontPaths[i]);
        dialog.dismiss();
        parent.parent.owner.textPreview.setTypeface(parent.parent.owner.selectedTypeface);
    }
}
