/*
 * Dismisses the owner's textDialog on click. The text-entry dialog built in
 * TextDialogClickListener is not stored in that field.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class DismissTwoClickListener
    implements android.view.View.OnClickListener
{

    final NeonGreetingCreation owner;

    DismissTwoClickListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    public void onClick(View view)
    {
        owner.textDialog.dismiss();
    }
}
