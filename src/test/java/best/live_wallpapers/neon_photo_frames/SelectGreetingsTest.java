/*
 * Tests cover the greeting picker, whose ViewPager pages map to greeting images by position: page
 * 6 is greeting7 and page 3 is greeting4. The OK button starts NeonGreetingCreation, which shows
 * the chosen greeting in R.id.gretting. Back finishes with result code 2 and the image's resource
 * id in the imageID extra. A newly built picker reopens on the page last shown. The arrow hint
 * must hide once its animation ends, and the menu is checked through LaunchMenuTest.checkMenu.
 */
package best.live_wallpapers.neon_photo_frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectGreetingsTest {

	@Test
	public void okOpensTheEditorOnTheCurrentGreeting() {
		SelectGreetings select = Robolectric.buildActivity(SelectGreetings.class).setup().get();
		((ViewPager) select.findViewById(R.id.pager)).setCurrentItem(6);
		select.findViewById(R.id.bgok).performClick();
		Intent editor = shadowOf(select).getNextStartedActivity();
		assertEquals(NeonGreetingCreation.class.getName(), editor.getComponent().getClassName());

		NeonGreetingCreation creation = Robolectric.buildActivity(NeonGreetingCreation.class, editor).setup().get();
		Bitmap shown = ((BitmapDrawable) ((ImageView) creation.findViewById(R.id.gretting)).getDrawable()).getBitmap();
		// sameAs compares pixels, so the editor must show exactly greeting7 for page index 6.
		assertTrue(shown.sameAs(BitmapFactory.decodeResource(creation.getResources(), R.mipmap.greeting7)));
	}

	@Test
	public void backReturnsTheCurrentGreetingAndReopensOnIt() {
		SelectGreetings select = Robolectric.buildActivity(SelectGreetings.class).setup().get();
		((ViewPager) select.findViewById(R.id.pager)).setCurrentItem(3);
		select.onBackPressed();
		ShadowActivity shadow = shadowOf(select);
		assertTrue(select.isFinishing());
		assertEquals(2, shadow.getResultCode());
		// Defaults to 0, so a missing extra fails the check instead of throwing.
		assertEquals(R.mipmap.greeting4, shadow.getResultIntent().getIntExtra("imageID", 0));

		// A fresh instance opens on page 3, so the position is kept outside the finished activity.
		SelectGreetings again = Robolectric.buildActivity(SelectGreetings.class).setup().get();
		assertEquals(3, ((ViewPager) again.findViewById(R.id.pager)).getCurrentItem());
	}

	@Test
	public void arrowHidesWhenItsAnimationEnds() {
		SelectGreetings select = Robolectric.buildActivity(SelectGreetings.class).setup().get();
		// Advances main-looper time by 4 seconds, so the arrow's animation has run to its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(View.INVISIBLE, select.findViewById(R.id.arrow).getVisibility());
	}

	@Test
	public void menuOpensFacebookPageAndStoreSearch() {
		LaunchMenuTest.checkMenu(Robolectric.buildActivity(SelectGreetings.class).setup().get());
	}
}
