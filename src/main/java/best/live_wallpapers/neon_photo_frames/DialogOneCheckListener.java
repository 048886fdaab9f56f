/*
 * When the checkbox becomes checked, writes false under show_dialog1 in the owner's prefs1, saved
 * at once with commit. Unchecking writes nothing, so a stored false is not turned back on by this
 * listener.
 */
package best.live_wallpapers.neon_photo_frames;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class DialogOneCheckListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final NeonGreetingCreation owner;

    DialogOneCheckListener(NeonGreetingCreation neongreetingcreation)
    {
        owner = neongreetingcreation;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if(flag)
        {
            android.content.SharedPreferences.Editor editor = owner.prefs1.edit();
            editor.putBoolean("show_dialog1", false);
            editor.commit();
        }
    }
}
