package best.live_wallpapers.neon_photo_frames;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ListView;

class FontPickClickListener
    implements android.view.View.OnClickListener
{

    final TextDialogClickListener parent;

    FontPickClickListener(TextDialogClickListener textdialogclicklistener)
    {
        parent = textdialogclicklistener;
    }

    /**
     * Shows the font list as an untitled dialog at the bottom of the screen, as wide as the window.
     */
    public void onClick(View view)
    {
        Dialog dialog = new Dialog(parent.owner);
        // The title is removed before setContentView, as it has to be.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(((LayoutInflater)parent.owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listalert, null));
        dialog.getWindow().getAttributes().width = LayoutParams.MATCH_PARENT;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        ListView listview = (ListView)dialog.findViewById(R.id.dialoglist);
        listview.setAdapter(new FontPreviewAdapter(parent.owner, parent.owner, R.layout.listtext, parent.owner.fontPaths));
        listview.setOnItemClickListener(new FontItemClickListener(this, dialog));
        dialog.show();
    }
}
