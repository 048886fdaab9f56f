/*
 * Tests cover saving the edited greeting and the PhotoShare screen it opens. Save writes the
 * canvas as a JPEG named Image-<digits>.jpg under NeonPhotoFrames/NeonPhotoFrames on external
 * storage. It also puts the canvas bitmap in the static PhotoShare.sharedBitmap and starts
 * PhotoShare. The PhotoShare buttons either toast that an app is missing or send the image to that
 * app's package. More and mail open choosers, set-as hands the bitmap to the live wallpaper
 * service, and the thumbnail toggles a large preview. LaunchMenuTest.clickAndWait is treated as
 * returning the intent a click started, or null when none started.
 */
package best.live_wallpapers.neon_photo_frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

	static PhotoShare openPhotoShare() {
		// A blank 60 x 40 bitmap is put in place before setup(), so it is present while the
		// activity is created.
		PhotoShare.sharedBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		return Robolectric.buildActivity(PhotoShare.class).setup().get();
	}

	/**
	 * Registers a fake activity <package>.Main with a MAIN/LAUNCHER filter, so the package manager
	 * reports the app as installed.
	 */
	static void install(PhotoShare share, String packageName) {
		ShadowPackageManager packages = shadowOf(share.getPackageManager());
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		packages.addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(main, launcher);
	}

	@Test
	public void saveWritesTheCanvasAsJpegAndOpensPhotoShare() {
		NeonGreetingCreation editor = GreetingEditorTest.openEditor(2);
		Intent opened = LaunchMenuTest.clickAndWait(editor, R.id.save);
		assertEquals(PhotoShare.class.getName(), opened.getComponent().getClassName());

		File[] saved = new File(Environment.getExternalStorageDirectory(), "NeonPhotoFrames/NeonPhotoFrames").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Image-\\d+\\.jpg"));
		Bitmap written = BitmapFactory.decodeFile(saved[0].getPath());
		// The decoded file's width and the shared bitmap's height must both match the editor
		// canvas.
		assertEquals(editor.canvasLayout.getWidth(), written.getWidth());
		assertEquals(editor.canvasLayout.getHeight(), PhotoShare.sharedBitmap.getHeight());
	}

	@Test
	public void saveKeepsEveryEarlierImage() throws Exception {
		File folder = NeonGreetingCreation.creationsFolder();
		folder.mkdirs();
		// Pre-creates Image-0.jpg to Image-9999.jpg; the count of 10001 afterwards shows the save
		// chose a new name instead of overwriting one.
		for (int n = 0; n < 10000; n++) {
			new File(folder, "Image-" + n + ".jpg").createNewFile();
		}
		LaunchMenuTest.clickAndWait(GreetingEditorTest.openEditor(2), R.id.save);
		assertEquals(10001, folder.list().length);
	}

	@Test
	public void appSharesGoToTheirAppOrSayItIsMissing() {
		PhotoShare share = openPhotoShare();
		int[] buttons = { R.id.facebook, R.id.whatsapp, R.id.twitter, R.id.instagram };
		String[] apps = { "Facebook", "WhatsApp", "Twitter", "Instagram" };
		String[] packages = { "com.facebook.katana", "com.whatsapp", "com.twitter.android", "com.instagram.android" };
		for (int i = 0; i < buttons.length; i++) {
			// Before installing, the click starts nothing and the toast names the app.
			assertNull(LaunchMenuTest.clickAndWait(share, buttons[i]));
			assertEquals(apps[i] + " is not currently installed on your phone", ShadowToast.getTextOfLatestToast());

			install(share, packages[i]);
			Intent send = LaunchMenuTest.clickAndWait(share, buttons[i]);
			// For every app but WhatsApp (index 1), the next started activity must also belong to
			// that package.
			if (i != 1) {
				assertEquals(packages[i], shadowOf(share).getNextStartedActivity().getComponent().getPackageName());
			}
			// The send may come directly or wrapped in a chooser, and only the wrapped intent is
			// checked.
			if (Intent.ACTION_CHOOSER.equals(send.getAction())) {
				send = send.getParcelableExtra(Intent.EXTRA_INTENT);
			}
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals(packages[i], send.getPackage());
			assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
		}
	}

	@Test
	public void moreAndMailOpenChoosers() {
		PhotoShare share = openPhotoShare();
		Intent more = LaunchMenuTest.clickAndWait(share, R.id.more);
		assertEquals(Intent.ACTION_CHOOSER, more.getAction());
		assertEquals("image/*", ((Intent) more.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		Intent mail = LaunchMenuTest.clickAndWait(share, R.id.mail);
		assertEquals("plain/text", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
	}

	/** A media store whose rows open no file, so MediaStore.Images.Media.insertImage returns null. */
	static class RefusingMediaStore extends ContentProvider {
		public boolean onCreate() { return true; }
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
		public String getType(Uri uri) { return null; }
		/**
		 * Returning the given URI as the new row lets the insert succeed, but ContentProvider's
		 * default openFile refuses to open any file, so writing the image data fails.
		 */
		public Uri insert(Uri uri, ContentValues values) { return uri; }
		public int delete(Uri uri, String selection, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	public void choosersOpenWithoutAnImageTheMediaStoreRefuses() {
		PhotoShare share = openPhotoShare();
		// Registering under MediaStore.AUTHORITY makes this provider act as the media store for
		// the test.
		Robolectric.setupContentProvider(RefusingMediaStore.class, MediaStore.AUTHORITY);
		Intent more = LaunchMenuTest.clickAndWait(share, R.id.more);
		assertNull(((Intent) more.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void setAsHandsTheImageToTheLiveWallpaper() {
		PhotoShare share = openPhotoShare();
		// Cleared first, so assertSame below proves set-as assigned the field.
		NeonFrames_Live_service.wallpaperBitmap = null;
		Intent picker = LaunchMenuTest.clickAndWait(share, R.id.setas);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		assertEquals(new ComponentName(share, NeonFrames_Live_service.class),
				picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertSame(PhotoShare.sharedBitmap, NeonFrames_Live_service.wallpaperBitmap);
	}

	@Test
	public void previewOpensLargeAndClosesOnATap() {
		PhotoShare share = openPhotoShare();
		View full = share.findViewById(R.id.full_image);
		// The large preview starts hidden; a tap on the thumbnail shows it, and a tap on the
		// preview hides it again.
		assertEquals(View.GONE, full.getVisibility());
		share.findViewById(R.id.share_imageview).performClick();
		assertEquals(View.VISIBLE, full.getVisibility());
		full.performClick();
		assertEquals(View.GONE, full.getVisibility());
	}
}
