/*
 * Robolectric tests of the launch menu, its exit path, the banner WebView's client, the options
 * menu, and CreationDisplay. startLauncher resolves the activity from the manifest's launcher
 * entry, so the cast also checks which activity the app launches with. The menu's buttons start
 * their targets only after an animation, so clickAndWait idles the looper before reading the next
 * started intent. Static fields such as Neon_Launch_Page.pageLoaded and PhotoShare.sharedBitmap
 * outlive an activity and are reset before they are checked.
 */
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
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchMenuTest {

	static Neon_Launch_Page startLauncher() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
		// The cast fails if the manifest launches any other activity.
		return (Neon_Launch_Page) Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
	}

	/** Clicks the view, lets its animation end, and returns the activity that this opened. */
	static Intent clickAndWait(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Four seconds covers the button animation, after which the target starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		return shadowOf(activity).getNextStartedActivity();
	}

	static void noNetwork() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means no connection. The test that uses this calls it before the
		// launcher starts.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Checks the Facebook page (a toast without its app) and the store search of a screen's menu. */
	static void checkMenu(Activity activity) {
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.gfbshare));
		// Without the Facebook package installed, a toast appears; once it is installed, an fb:
		// intent is started.
		assertEquals("No Facebook app found", ShadowToast.getTextOfLatestToast());
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(activity.getPackageManager()).installPackage(facebook);
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.gfbshare));
		assertEquals("fb", shadowOf(activity).getNextStartedActivity().getData().getScheme());
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.gappstore)));
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://search"));
	}

	@Test
	public void launcherShowsFiveButtons() throws Exception {
		Neon_Launch_Page page = startLauncher();
		// All five buttons must be visible and must have a click listener.
		for (int id : new int[] { R.id.greeting, R.id.creations, R.id.wallsettings, R.id.rate, R.id.share }) {
			assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
			assertTrue(page.findViewById(id).hasOnClickListeners());
		}
		assertNotNull(page.getActionBar());
	}

	@Test
	public void eachButtonOpensItsTargetWhenTheAnimationEnds() throws Exception {
		Neon_Launch_Page page = startLauncher();
		assertEquals(SelectGreetings.class.getName(), clickAndWait(page, R.id.greeting).getComponent().getClassName());
		assertEquals(CreationDisplay.class.getName(), clickAndWait(page, R.id.creations).getComponent().getClassName());
		assertEquals(Neon_Wallpaper_SettingsActivity.class.getName(), clickAndWait(page, R.id.wallsettings).getComponent().getClassName());
		Intent rate = clickAndWait(page, R.id.rate);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The rate link must end with the app's own package id.
		assertTrue(rate.getDataString().endsWith("id=best.live_wallpapers.neon_photo_frames"));
		Intent share = clickAndWait(page, R.id.share);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// The chooser wraps the plain-text share intent in EXTRA_INTENT.
		Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", text.getType());
		assertEquals(page.getString(R.string.share_text_prefix) + page.getString(R.string.share_text_content), text.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backClosesTheMenuAndOpensExitLayoutWithANetwork() throws Exception {
		Neon_Launch_Page page = startLauncher();
		// With a network, the banner shows and Back also opens ExitLayout.
		assertEquals(View.VISIBLE, page.findViewById(R.id.banneradlayout).getVisibility());
		page.onBackPressed();
		assertTrue(page.isFinishing());
		assertEquals(ExitLayout.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

		ActivityController<ExitLayout> exit = Robolectric.buildActivity(ExitLayout.class).setup();
		exit.get().findViewById(R.id.exit_close).performClick();
		assertTrue(exit.get().isFinishing());
	}

	@Test
	public void withoutANetworkNoBannerAndBackOpensNothing() throws Exception {
		noNetwork();
		Neon_Launch_Page page = startLauncher();
		assertEquals(View.GONE, page.findViewById(R.id.banneradlayout).getVisibility());
		page.onBackPressed();
		assertTrue(page.isFinishing());
		// With no network, Back only closes the menu.
		assertNull(shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void bannerClientShowsLoadedPageAndHandsOnOtherLinks() throws Exception {
		Neon_Launch_Page page = startLauncher();
		WebView web = (WebView) page.findViewById(R.id.mainadwebview);
		LaunchWebViewClient client = (LaunchWebViewClient) shadowOf(web).getWebViewClient();
		// The loaded URL is adUrl with a random query appended.
		assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(Neon_Launch_Page.adUrl + "?random="));

		// pageLoaded is static, so it is cleared to test an error that comes before any load.
		Neon_Launch_Page.pageLoaded = false;
		// An error before the page has loaded hides both the WebView and the loading view.
		client.onReceivedError(web, -2, "offline", Neon_Launch_Page.adUrl);
		assertEquals(View.GONE, web.getVisibility());
		assertEquals(View.GONE, page.loadingView.getVisibility());

		client.onPageFinished(web, Neon_Launch_Page.adUrl);
		assertEquals(View.VISIBLE, web.getVisibility());
		assertTrue(Neon_Launch_Page.pageLoaded);
		// Once the page has finished loading, a later error leaves it visible.
		client.onReceivedError(web, -2, "offline", Neon_Launch_Page.adUrl);
		assertEquals(View.VISIBLE, web.getVisibility());

		// http links stay in the WebView (false), while market links are handed to an activity
		// (true).
		assertFalse(client.shouldOverrideUrlLoading(web, "https://banners.example/next.html"));
		assertNull(shadowOf(page).getNextStartedActivity());
		assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=x"));
		assertEquals("market://details?id=x", shadowOf(page).getNextStartedActivity().getDataString());
		// With activity checking on, starting an unresolved intent throws. The test passes only if
		// the client handles that failure itself and still returns true.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertTrue(client.shouldOverrideUrlLoading(web, "nohandler://x"));
	}

	@Test
	public void menuOpensFacebookPageAndStoreSearch() throws Exception {
		checkMenu(startLauncher());
	}

	static void saveJpeg(File folder, String name) throws Exception {
		folder.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	@Test
	public void creationsShowSavedImagesAndOpenPhotoShare() throws Exception {
		// The folder the test expects NeonGreetingCreation.creationsFolder() to return.
		File saved = new File(Environment.getExternalStorageDirectory(), "NeonPhotoFrames/NeonPhotoFrames");
		saveJpeg(saved, "Image-1.jpg");
		saveJpeg(saved, "Image-2.jpg");
		CreationDisplay creations = Robolectric.buildActivity(CreationDisplay.class).setup().get();
		GridView grid = (GridView) creations.findViewById(R.id.creation_grid);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(View.GONE, creations.findViewById(R.id.no_creations).getVisibility());

		PhotoShare.sharedBitmap = null;
		// Populating creates the child views, so that getChildAt(1) exists.
		shadowOf(grid).populateItems();
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertEquals(PhotoShare.class.getName(), shadowOf(creations).getNextStartedActivity().getComponent().getClassName());
		// Width 40 matches the 40x30 bitmap saved above, so the file is decoded at full size.
		assertEquals(40, PhotoShare.sharedBitmap.getWidth());
	}

	@Test
	public void creationsSayWhenNoneIsSaved() {
		CreationDisplay creations = Robolectric.buildActivity(CreationDisplay.class).setup().get();
		// Nothing is saved first, so the grid is empty and the empty view shows.
		assertEquals(View.VISIBLE, creations.findViewById(R.id.no_creations).getVisibility());
	}
}
