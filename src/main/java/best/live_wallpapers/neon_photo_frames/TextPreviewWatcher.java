/*
 * Copies the dialog's text into owner.textPreview, reached through the TextDialogClickListener it
 * holds. Only onTextChanged acts. Its charsequence is the field's whole text, so typing "Hello"
 * makes the preview read "Hello".
 */
package best.live_wallpapers.neon_photo_frames;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows what is typed in the text dialog in its preview.
 */
class TextPreviewWatcher implements TextWatcher
{

    final TextDialogClickListener parent;

    TextPreviewWatcher(TextDialogClickListener textdialogclicklistener)
    {
        parent = textdialogclicklistener;
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        parent.owner.textPreview.setText(charsequence);
    }

    public void afterTextChanged(Editable editable)
    {
    }
}
