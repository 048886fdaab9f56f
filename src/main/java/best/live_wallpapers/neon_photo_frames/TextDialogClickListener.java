/*
 * Opens the text-entry dialog for option 3. It points the owner's textPreview and textInput at
 * this dialog's views. The font, colour and preview listeners it wires up update those shared
 * fields, and TextOkClickListener later reads the typed text from the owner. The dialog itself is
 * a local, passed to the OK and cancel listeners that close it.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

class TextDialogClickListener
    implements android.view.View.OnClickListener
{

    final NeonGreetingCreation owner;

    TextDialogClickListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    public void onClick(View view)
    {
        owner.selectedOption = 3;
        owner.saveButton.clearAnimation();
        owner.photoButton.clearAnimation();
        owner.greetingButton.clearAnimation();
        // The other three mode buttons are cleared so only the text button shows the select
        // animation.
        owner.textButton.startAnimation(owner.selectAnimation);
        Dialog dialog = new Dialog(owner.activityContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addtext_dilouge);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
        dialog.setTitle("Enter Your Text");
        // textPreview is replaced on each opening, so ColorSelectedCallback and
        // FontItemClickListener style the preview of the dialog opened last.
        owner.textPreview = (TextView)dialog.findViewById(R.id.textpreview);
        // The preview starts in textColor, the colour the text is drawn in.
        owner.textPreview.setTextColor(NeonGreetingCreation.textColor);
        owner.textPreview.setTypeface(owner.selectedTypeface);
        ImageView imageview = (ImageView)dialog.findViewById(R.id.dialogButtonOK);
        ImageView imageview1 = (ImageView)dialog.findViewById(R.id.cancle);
        ImageView imageview2 = (ImageView)dialog.findViewById(R.id.color);
        ImageView imageview3 = (ImageView)dialog.findViewById(R.id.fonts);
        owner.textInput = (EditText)dialog.findViewById(R.id.name);
        owner.textInput.addTextChangedListener(new TextPreviewWatcher(this));
        imageview3.setOnClickListener(new FontPickClickListener(this));
        imageview.setOnClickListener(new TextOkClickListener(this, dialog));
        imageview1.setOnClickListener(new TextCancelClickListener(this, dialog));
        imageview2.setOnClickListener(new ColorPickClickListener(this));
        dialog.show();
    }
}
