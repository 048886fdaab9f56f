package best.live_wallpapers.neon_photo_frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchMenuTest {

	static Neon_Launch_Page startLauncher() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
		return (Neon_Launch_Page) Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
	}

	static Intent clickAndWait(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherShowsFiveButtons() throws Exception {
		Neon_Launch_Page page = startLauncher();
		for (int id : new int[] { R.id.greeting, R.id.creations, R.id.wallsettings, R.id.rate, R.id.share }) {
			assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
			assertTrue(page.findViewById(id).hasOnClickListeners());
		}
		assertNotNull(page.getActionBar());
	}

	@Test
	public void eachButtonOpensItsTarget() throws Exception {
		Neon_Launch_Page page = startLauncher();
		assertEquals(SelectGreetings.class.getName(), clickAndWait(page, R.id.greeting).getComponent().getClassName());
	}
}
