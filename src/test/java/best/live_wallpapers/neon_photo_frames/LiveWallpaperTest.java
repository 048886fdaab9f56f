/*
 * Robolectric tests check two things about the live wallpaper. The settings screen's first list
 * item must start the system live-wallpaper picker aimed at NeonFrames_Live_service. The service's
 * engine must draw either the bitmap placed in the static NeonFrames_Live_service.wallpaperBitmap
 * field or, when that field is null, the greeting1 image. Both drawing tests set that field first
 * and then call drawnSurface, which hands the engine a fake surface holder and returns what was
 * painted on it.
 */
package best.live_wallpapers.neon_photo_frames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.widget.ListView;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest {

	@Test
	public void settingOpensThePickerOnThisWallpaper() {
		Neon_Wallpaper_SettingsActivity settings = Robolectric.buildActivity(Neon_Wallpaper_SettingsActivity.class).setup().get();
		shadowOf((ListView) settings.findViewById(android.R.id.list)).performItemClick(0);
		Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		assertEquals(new ComponentName(settings, NeonFrames_Live_service.class),
				picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}

	/** Lets the engine draw a 100 x 100 surface, returned as a bitmap. */
	static Bitmap drawnSurface() {
		Bitmap surface = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		// The engine is expected to paint black, so a white background makes any pixel it leaves
		// untouched fail the black checks.
		surface.eraseColor(Color.WHITE);
		// The proxy answers lockCanvas with a canvas over the surface bitmap and returns null for
		// every other method, so whatever the engine draws lands in that bitmap.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[] { SurfaceHolder.class },
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? new Canvas(surface) : null);
		WallpaperService.Engine engine = Robolectric.setupService(NeonFrames_Live_service.class).onCreateEngine();
		engine.onCreate(holder);
		// Pixels are read right after this call, so the tests rely on the engine drawing during
		// onCreate or onSurfaceChanged.
		engine.onSurfaceChanged(holder, 0, 100, 100);
		return surface;
	}

	@Test
	public void engineDrawsTheHandedImageFittedAndCentredOnBlack() {
		Bitmap wide = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
		wide.eraseColor(Color.BLUE);
		NeonFrames_Live_service.wallpaperBitmap = wide;
		Bitmap surface = drawnSurface();
		// A 100 x 50 image fitted to a 100 x 100 surface keeps scale 1 and is centred on rows 25
		// to 74, so row 50 is blue while rows 10 and 90 fall in the black bands.
		assertEquals(Color.BLACK, surface.getPixel(50, 10));
		assertEquals(Color.BLUE, surface.getPixel(50, 50));
		assertEquals(Color.BLACK, surface.getPixel(50, 90));
	}

	@Test
	public void engineDrawsGreetingOneWhileNoImageIsHanded() {
		NeonFrames_Live_service.wallpaperBitmap = null;
		Bitmap surface = drawnSurface();
		// A pixel near greeting1's top-left corner serves as the expected greeting colour, and
		// column 5 at mid-height must still be black.
		int greetingColour = BitmapFactory.decodeResource(Robolectric.setupService(NeonFrames_Live_service.class).getResources(), R.mipmap.greeting1).getPixel(5, 5);
		assertEquals(Color.BLACK, surface.getPixel(5, 50));
		assertEquals(greetingColour, surface.getPixel(50, 5));
	}
}
