// Stand-in for the support library's action bar activity, under the shrunk name that the app's
// code uses (no registry serves it): an Activity whose f() hands over its window's action bar.
package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;

public class e extends Activity {

	/** The window's action bar as an {@link a}, or null where the theme has none. */
	public a f() {
		ActionBar bar = getActionBar();
		return bar == null ? null : new a(bar);
	}
}
