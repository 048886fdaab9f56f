/*
 * Dismisses the owner's greetingDialog on click, so a dialog must already be stored there, as
 * GreetingPickClickListener does.
 */
package best.live_wallpapers.neon_photo_frames;

import android.view.View;

class DismissClickListener
    implements android.view.View.OnClickListener
{

    final NeonGreetingCreation owner;

    DismissClickListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    public void onClick(View view)
    {
        owner.greetingDialog.dismiss();
    }
}
