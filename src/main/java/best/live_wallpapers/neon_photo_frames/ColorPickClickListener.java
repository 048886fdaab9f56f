/*
 * Opens a colour picker seeded with the shared static text colour. The chosen colour comes back
 * through ColorSelectedCallback, which holds this listener so it can reach the text dialog's
 * preview.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class ColorPickClickListener
    implements android.view.View.OnClickListener
{

    final TextDialogClickListener parent;

    ColorPickClickListener(TextDialogClickListener textdialogclicklistener)
    {
        parent = textdialogclicklistener;
    }

    public void onClick(View view)
    {
        ColorPickerDialog colorpickerdialog = new ColorPickerDialog(parent.owner, NeonGreetingCreation.textColor, new ColorSelectedCallback(this));
        colorpickerdialog.setTitle("Pick a color");
        colorpickerdialog.show();
    }
}
