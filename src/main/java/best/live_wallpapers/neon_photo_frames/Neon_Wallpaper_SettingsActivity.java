/*
 * Shows the wallpaper preference screen from an XML resource and, when its set_wallpaper_directly
 * entry is clicked, lets the user apply the NeonFrames_Live_service live wallpaper. Above
 * ICE_CREAM_SANDWICH_MR1 it opens the preview for that exact service; older versions get the
 * general live wallpaper chooser plus a custom toast. The change listener is registered in
 * onCreate and removed in onDestroy, and its callback does nothing.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public class Neon_Wallpaper_SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

	Preference wallpaperPreference;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.galaxy_s6_wallpaper_setting);
		setContentView(R.layout.preference_main);
		PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
		wallpaperPreference=findPreference("set_wallpaper_directly");

		wallpaperPreference.setOnPreferenceClickListener(this);
	}

	@Override
	protected void onDestroy() {
		PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
										  String key) {
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {

		if(preference==wallpaperPreference){

			Intent intent = new Intent();

			if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
				intent.setAction( WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

				// Package and canonical class name together form the ComponentName the preview
				// screen needs; both come from the class itself, so they follow a rename.
				String pkg = NeonFrames_Live_service.class.getPackage().getName();

				String cls = NeonFrames_Live_service.class.getCanonicalName();

				intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,new ComponentName(pkg, cls));
			}


			else {

				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				LayoutInflater inflater = getLayoutInflater();

				//inflate the custom layout
				View layout = inflater.inflate(R.layout.photo_toast, (ViewGroup)findViewById(R.id.custom_toast_layout));

				Toast toast = new Toast(getApplicationContext());
				toast.setDuration(Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.setView(layout);
				toast.show();
			}
			// Both branches share this call, so the intent's action and extras must be set above
			// it.
			startActivityForResult(intent , 0 );
		}

		// Returns true for every preference, marking the click as handled.
		return true;
	}

}
