package best.live_wallpapers.neon_photo_frames;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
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
     * Shows the font list as an untitled dialog at the bottom of the screen, as wide as the window
     * (width -1 is MATCH_PARENT, gravity 80 is BOTTOM).
     */
    public void onClick(View view)
    {
        Dialog dialog = new Dialog(parent.owner);
        // Feature 1 removes the title. It has to be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(((LayoutInflater)parent.owner.getSystemService("layout_inflater")).inflate(R.layout.listalert, null));
        dialog.getWindow().getAttributes().width = -1;
        dialog.getWindow().setGravity(80);
        ListView listview = (ListView)dialog.findViewById(R.id.dialoglist);
        listview.setAdapter(new FontPreviewAdapter(parent.owner, parent.owner, R.layout.listtext, parent.owner.fontPaths));
        listview.setOnItemClickListener(new FontItemClickListener(this, dialog));
        dialog.show();
    }
}
