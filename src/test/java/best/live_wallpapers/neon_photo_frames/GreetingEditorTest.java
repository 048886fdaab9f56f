/*
 * Robolectric tests of the greeting editor NeonGreetingCreation: its background picker, the text
 * dialog with its font list and colour picker, the draggable text overlay, and the info dialogs.
 * Helpers open the editor on a greeting through the static SelectGreetings.defaultPosition and
 * feed it raw touch events. They fetch dialogs with ShadowDialog.getLatestDialog, so each helper
 * relies on its dialog being the one opened last. The main looper is idled after taps so that work
 * the editor posts runs before the assertions.
 */
package best.live_wallpapers.neon_photo_frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import best.live_wallpapers.neon_photo_frames.CustomGridGallery.FolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GreetingEditorTest {

	static NeonGreetingCreation openEditor(int greeting) {
		// The static field must be set before setup(). The first test shows 5 opening the picker
		// on page 4.
		SelectGreetings.defaultPosition = greeting;
		return Robolectric.buildActivity(NeonGreetingCreation.class).setup().get();
	}

	static void touch(View view, int action, float x, float y) {
		// With no location offset, the raw coordinates that DragTouchListener reads equal x and y.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	static void tap(View view) {
		// Sends a down and an up rather than performClick, because views such as textOkView act on
		// touch events (see the filter checks below).
		touch(view, MotionEvent.ACTION_DOWN, 1, 1);
		touch(view, MotionEvent.ACTION_UP, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Dialog openTextDialog(NeonGreetingCreation editor) {
		editor.findViewById(R.id.text).performClick();
		Dialog textDialog = ShadowDialog.getLatestDialog();
		((EditText) textDialog.findViewById(R.id.name)).setText("Hi");
		return textDialog;
	}

	static void pickColour(Dialog textDialog, int index) {
		textDialog.findViewById(R.id.color).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		// The content root's first child is the row of swatches passed to setContentView, so index
		// selects COLOURS[index].
		ViewGroup swatches = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
		swatches.getChildAt(index).performClick();
		// Picking a swatch must close the picker by itself.
		assertFalse(picker.isShowing());
	}

	static ViewPager pickerPager(NeonGreetingCreation editor) {
		editor.findViewById(R.id.changebg).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return (ViewPager) ShadowDialog.getLatestDialog().findViewById(R.id.bg_pager);
	}

	@Test
	public void greetingPickerOpensOnTheCurrentGreetingAndPutsTheTappedOne() {
		NeonGreetingCreation editor = openEditor(5);
		Bitmap opened = editor.greetingBitmap;
		assertEquals(4, pickerPager(editor).getCurrentItem());
		// The main toolbar stays hidden while the picker is open and comes back when it closes.
		assertEquals(View.INVISIBLE, editor.mainToolbar.getVisibility());
		Dialog picker = ShadowDialog.getLatestDialog();
		picker.findViewById(R.id.close).performClick();
		assertFalse(picker.isShowing());
		// Closing without a pick leaves the greeting bitmap as it was.
		assertSame(opened, ((android.graphics.drawable.BitmapDrawable) editor.greetingView.getDrawable()).getBitmap());
		assertEquals(View.VISIBLE, editor.mainToolbar.getVisibility());

		ViewPager pager = pickerPager(editor);
		pager.setCurrentItem(5, false);
		shadowOf(Looper.getMainLooper()).idle();
		// The pager holds only the pages near the current one, in no fixed order, so the loop
		// finds the page whose listener carries index 5.
		for (int i = 0; i < pager.getChildCount(); i++) {
			ImageView page = (ImageView) pager.getChildAt(i).findViewById(R.id.flag);
			if (((GreetingItemClickListener) shadowOf(page).getOnClickListener()).index == 5) {
				page.performClick();
			}
		}
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Index 5 draws greeting6; page i shows greeting i+1.
		assertEquals(R.mipmap.greeting6, shadowOf(editor.greetingView.getDrawable()).getCreatedFromResId());
		// Reopening the picker starts on the greeting just picked.
		assertEquals(5, pickerPager(editor).getCurrentItem());
	}

	@Test
	public void textIsPreviewedThenDrawnAsADraggableOverlayThatIsFixedOrRemoved() {
		NeonGreetingCreation editor = openEditor(1);
		Typeface startFont = editor.selectedTypeface;
		Dialog textDialog = openTextDialog(editor);
		TextView preview = (TextView) textDialog.findViewById(R.id.textpreview);
		((EditText) textDialog.findViewById(R.id.name)).setText("Hello");
		assertEquals("Hello", preview.getText().toString());

		textDialog.findViewById(R.id.fonts).performClick();
		Dialog fonts = ShadowDialog.getLatestDialog();
		shadowOf((ListView) fonts.findViewById(R.id.dialoglist)).performItemClick(0);
		assertFalse(fonts.isShowing());
		// Font row 0 differs from the editor's starting typeface, and the preview takes the choice
		// at once.
		assertNotSame(startFont, editor.selectedTypeface);
		assertSame(editor.selectedTypeface, preview.getTypeface());
		pickColour(textDialog, 2);
		// textColor is static on NeonGreetingCreation, so the pick outlives this dialog.
		assertEquals(Color.RED, NeonGreetingCreation.textColor);
		assertEquals(Color.RED, preview.getCurrentTextColor());

		textDialog.findViewById(R.id.dialogButtonOK).performClick();
		assertFalse(textDialog.isShowing());
		ImageView overlay = editor.textImage;
		assertSame(editor.canvasLayout, overlay.getParent());
		assertEquals(1800, ((android.graphics.drawable.BitmapDrawable) overlay.getDrawable()).getBitmap().getWidth());
		assertEquals(View.VISIBLE, editor.textToolbar.getVisibility());
		assertEquals(View.INVISIBLE, editor.mainToolbar.getVisibility());
		// A down at (10,10) stores start = 10 - 0 = 10 on each axis. A move to (60,40) then
		// translates by 60 - 10 = 50 and 40 - 10 = 30.
		touch(overlay, MotionEvent.ACTION_DOWN, 10, 10);
		touch(overlay, MotionEvent.ACTION_MOVE, 60, 40);
		assertEquals(50f, overlay.getTranslationX(), 0.01f);
		assertEquals(30f, overlay.getTranslationY(), 0.01f);

		touch(editor.textOkView, MotionEvent.ACTION_DOWN, 1, 1);
		// The pressed filter shows during the down and the normal one after the up.
		assertEquals(new PorterDuffColorFilter(NeonGreetingCreation.pressedColorFilter, PorterDuff.Mode.SRC_ATOP), editor.textOkView.getColorFilter());
		touch(editor.textOkView, MotionEvent.ACTION_UP, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(new PorterDuffColorFilter(NeonGreetingCreation.normalColorFilter, PorterDuff.Mode.SRC_ATOP), editor.textOkView.getColorFilter());
		// Fixing the text removes the drag listener but keeps the overlay on the canvas.
		assertNull(shadowOf(overlay).getOnTouchListener());
		assertSame(editor.canvasLayout, overlay.getParent());
		assertEquals(View.VISIBLE, editor.mainToolbar.getVisibility());

		openTextDialog(editor).findViewById(R.id.dialogButtonOK).performClick();
		ImageView second = editor.textImage;
		// Cancelling removes only the newest overlay; the one already fixed stays.
		tap(editor.textCancelView);
		assertNull(second.getParent());
		assertSame(editor.canvasLayout, overlay.getParent());
		assertEquals(View.INVISIBLE, editor.textToolbar.getVisibility());
	}

	@Test
	public void closingTheFontListWithoutAPickKeepsTheFont() {
		NeonGreetingCreation editor = openEditor(1);
		Typeface before = editor.selectedTypeface;
		openTextDialog(editor).findViewById(R.id.fonts).performClick();
		Dialog fonts = ShadowDialog.getLatestDialog();
		// Rows are populated first, so cancelling happens with items present but none clicked.
		shadowOf((ListView) fonts.findViewById(R.id.dialoglist)).populateItems();
		fonts.cancel();
		assertSame(before, editor.selectedTypeface);
	}

	@Test
	public void textDialogPreviewOpensInTheTextColour() {
		NeonGreetingCreation editor = openEditor(1);
		Dialog first = openTextDialog(editor);
		// The first dialog opens in green1. After picking index 6 (blue) and cancelling, the next
		// dialog opens in blue, so the colour pick survives the cancel.
		assertEquals(editor.getResources().getColor(R.color.green1), ((TextView) first.findViewById(R.id.textpreview)).getCurrentTextColor());
		pickColour(first, 6);
		first.findViewById(R.id.cancle).performClick();
		assertEquals(Color.BLUE, ((TextView) openTextDialog(editor).findViewById(R.id.textpreview)).getCurrentTextColor());
	}

	static Dialog dismissInfo(Dialog info, boolean dontShowAgain) {
		((CheckBox) info.findViewById(R.id.dontshow)).setChecked(dontShowAgain);
		info.findViewById(R.id.checkBox_Ok).performClick();
		assertFalse(info.isShowing());
		return info;
	}

	@Test
	public void infoDialogsStopShowingOnceTheirBoxIsChecked() {
		NeonGreetingCreation editor = openEditor(1);
		openTextDialog(editor).findViewById(R.id.dialogButtonOK).performClick();
		// An unchecked box lets the info show again after the next OK. A checked box stores
		// show_dialog2 = false under prefName2, and after that no dialog with the box appears.
		Dialog textInfo = dismissInfo(ShadowDialog.getLatestDialog(), false);
		// The info shown after OK is the very object held in editor.textDialog.
		assertSame(editor.textDialog, textInfo);
		tap(editor.textOkView);
		openTextDialog(editor).findViewById(R.id.dialogButtonOK).performClick();
		dismissInfo(ShadowDialog.getLatestDialog(), true);
		assertFalse(editor.getSharedPreferences(editor.prefName2, 0).getBoolean("show_dialog2", true));
		tap(editor.textOkView);
		openTextDialog(editor).findViewById(R.id.dialogButtonOK).performClick();
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dontshow) == null);

		// FolderActivity never runs here, so the result it would leave in maskedBitmap is set up
		// front.
		masking_class.maskedBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		for (int pick = 0; pick < 2; pick++) {
			GreetingEditorTest.tap(editor.photoButton);
			// Two seconds let the photo button's delayed handling finish before the result
			// arrives.
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
			shadowOf(editor).receiveResult(new Intent(editor, FolderActivity.class), Activity.RESULT_OK, null);
			if (pick == 0) {
				// Checking the box after the first photo keeps greetingDialog closed on the
				// second.
				dismissInfo(editor.greetingDialog, true);
			}
		}
		assertFalse(editor.greetingDialog.isShowing());
	}
}
