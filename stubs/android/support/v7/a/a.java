// Stand-in for the support library's action bar, under the shrunk name that the app's code uses
// (no registry serves it): the three calls the app makes, handed to the platform's ActionBar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {

	private final ActionBar bar;

	a(ActionBar bar) {
		this.bar = bar;
	}

	/** Sets the icon. */
	public void a(int resId) {
		bar.setIcon(resId);
	}

	/** Shows or hides home. */
	public void a(boolean show) {
		bar.setDisplayShowHomeEnabled(show);
	}

	/** Uses the logo in place of the icon, or not. */
	public void b(boolean useLogo) {
		bar.setDisplayUseLogoEnabled(useLogo);
	}
}
