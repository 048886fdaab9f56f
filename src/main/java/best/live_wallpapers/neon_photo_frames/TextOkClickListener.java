/*
 * Turns the typed text into a bitmap overlay on the owner's canvasLayout, drawn in
 * selectedTypeface and the shared textColor, and gives it a DragTouchListener. It then closes the
 * entry dialog, calls showTextDialog and swaps the main toolbar for the text toolbar.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

class TextOkClickListener implements android.view.View.OnClickListener
{

    final TextDialogClickListener parent;
    final Dialog dialog;

    TextOkClickListener(TextDialogClickListener textdialogclicklistener, Dialog dialog1)
    {
        parent = textdialogclicklistener;
        dialog = dialog1;
    }

    public void onClick(View view)
    {
        String s = parent.owner.textInput.getText().toString();
        // Empty input does nothing: the dialog stays open and no overlay is added.
        if(s.length() > 0)
        {
            // Render the entered text into a bitmap shown as a draggable overlay
            parent.owner.textImage = new ImageView(parent.owner.getApplicationContext());
            // Each OK adds a new ImageView and replaces owner.textImage. Earlier overlays stay on
            // the canvas, but only the newest one can be reached through that field.
            parent.owner.canvasLayout.addView(parent.owner.textImage);
            Paint paint = new Paint();
            // Fixed 1800 by 600 bitmap. The text starts at x=200 with its baseline at y=200 and
            // size 110, so a line wider than 1600 px is cut off at the right edge.
            Bitmap bitmap = Bitmap.createBitmap(1800, 600, Bitmap.Config.ARGB_8888);
            paint.setTypeface(parent.owner.selectedTypeface);
            paint.setTextSize(110F);
            paint.setAntiAlias(true);
            paint.setColor(NeonGreetingCreation.textColor);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawText(s, 200F, 200F, paint);
            parent.owner.textImage.setImageBitmap(bitmap);
            parent.owner.textImage.setOnTouchListener(new DragTouchListener());
            dialog.dismiss();
            parent.owner.showTextDialog();
            parent.owner.mainToolbar.startAnimation(parent.owner.hideAnimation);
            parent.owner.mainToolbar.setVisibility(View.INVISIBLE);
            parent.owner.textToolbar.startAnimation(parent.owner.showAnimation);
            parent.owner.textToolbar.setVisibility(View.VISIBLE);
        }
    }
}
