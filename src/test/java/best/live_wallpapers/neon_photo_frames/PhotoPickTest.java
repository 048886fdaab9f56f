/*
 * Tests cover the photo pick flow. The editor's photo button starts FolderActivity with request
 * code 222. FolderActivity lists the external-storage folders that hold images; picking one shows
 * its photos in a grid. Tapping a photo stores a masked copy in the static
 * masking_class.maskedBitmap, returns RESULT_OK and finishes. When the editor gets that result, it
 * adds an ImageView showing the same bitmap to its canvas, where touch moves it. Opening the
 * editor and sending touches use GreetingEditorTest helpers.
 */
package best.live_wallpapers.neon_photo_frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import best.live_wallpapers.neon_photo_frames.CustomGridGallery.FolderActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPickTest {

	/**
	 * Writes an 80 x 60 solid red image at quality 100, creating the folder and its parents first.
	 */
	static void savePhoto(File folder, String name, Bitmap.CompressFormat format) throws Exception {
		folder.mkdirs();
		Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
			photo.compress(format, 100, out);
		}
	}

	@Test
	public void pickedPhotoLandsMaskedAndDraggableOnTheCanvas() throws Exception {
		File holidays = new File(Environment.getExternalStorageDirectory(), "DCIM/Holidays");
		savePhoto(holidays, "a.jpg", Bitmap.CompressFormat.JPEG);
		savePhoto(holidays, "b.png", Bitmap.CompressFormat.PNG);
		// A non-image file sits beside the two photos; the grid later expects only 2 items, so it
		// must be skipped.
		new File(holidays, "notes.txt").createNewFile();

		NeonGreetingCreation editor = GreetingEditorTest.openEditor(1);
		editor.findViewById(R.id.photo).performClick();
		// Runs main-looper work posted up to 2 seconds ahead, so a start delayed after the click
		// has happened before it is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(222, request.requestCode);
		assertEquals(FolderActivity.class.getName(), request.intent.getComponent().getClassName());

		ActivityController<FolderActivity> controller = Robolectric.buildActivity(FolderActivity.class, request.intent).setup();
		FolderActivity folders = controller.get();
		ListView list = (ListView) folders.findViewById(R.id.folder_list);
		// Only Holidays is listed, because DCIM itself holds no images directly.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("Holidays", list.getAdapter().getItem(0));
		shadowOf(list).performItemClick(0);
		GridView grid = (GridView) folders.findViewById(R.id.photo_grid);
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(2, grid.getAdapter().getCount());
		// Makes the grid build its child views, so getChildAt(1) returns the second photo's cell
		// rather than null.
		shadowOf(grid).populateItems();
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertEquals(Activity.RESULT_OK, shadowOf(folders).getResultCode());
		assertTrue(folders.isFinishing());

		Bitmap masked = masking_class.maskedBitmap;
		assertEquals(80, masked.getWidth());
		// Width stays 80, the corner pixel is fully transparent and the centre keeps its red, so
		// the mask clears the corner but not the middle.
		assertEquals(0, Color.alpha(masked.getPixel(1, 1)));
		assertEquals(Color.RED, masked.getPixel(40, 30));

		int before = editor.canvasLayout.getChildCount();
		// The result carries null data, so the editor must take the picture from
		// masking_class.maskedBitmap, which assertSame below confirms.
		shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, null);
		assertEquals(before + 1, editor.canvasLayout.getChildCount());
		ImageView added = (ImageView) editor.canvasLayout.getChildAt(before);
		assertSame(masked, ((BitmapDrawable) added.getDrawable()).getBitmap());
		assertEquals(ImageView.ScaleType.MATRIX, added.getScaleType());
		// A press at (0, 0) followed by a move to (25, 15) must shift translationX by exactly the
		// 25-pixel delta.
		GreetingEditorTest.touch(added, android.view.MotionEvent.ACTION_DOWN, 0, 0);
		GreetingEditorTest.touch(added, android.view.MotionEvent.ACTION_MOVE, 25, 15);
		assertEquals(25f, added.getTranslationX(), 0.01f);
	}

	@Test
	public void emptyStorageSaysThereAreNoPhotos() {
		// No photos were written in this test, so the folder list starts empty.
		FolderActivity folders = Robolectric.buildActivity(FolderActivity.class).setup().get();
		assertEquals(View.VISIBLE, folders.findViewById(R.id.no_photos).getVisibility());
		folders.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(folders).getResultCode());
	}
}
