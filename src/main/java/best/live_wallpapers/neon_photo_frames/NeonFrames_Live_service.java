/*
 * A wallpaper engine that draws a single still frame each time the surface changes or becomes
 * visible; nothing animates between those events. The static wallpaperBitmap is read fresh on each
 * draw, so a new value shows at the next visibility change. The default image is decoded once per
 * engine and then cached.
 */
package best.live_wallpapers.neon_photo_frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper: wallpaperBitmap, handed over by PhotoShare, scaled to fit and centred on
 * black; greeting1 while none has been handed over.
 */
public class NeonFrames_Live_service extends WallpaperService {

	public static Bitmap wallpaperBitmap;

	@Override
	public Engine onCreateEngine() {
		return new FrameEngine();
	}

	class FrameEngine extends Engine {

		final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		Bitmap defaultBitmap;

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				draw(getSurfaceHolder());
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			draw(holder);
		}

		void draw(SurfaceHolder holder) {
			Canvas canvas = holder.lockCanvas();
			// lockCanvas gives null while the surface is not ready, and the frame is then skipped.
			if (canvas == null) {
				return;
			}
			try {
				// Read once into a local, so the null check and the drawing use the same bitmap
				// even if the static field is replaced meanwhile.
				Bitmap bitmap = wallpaperBitmap;
				if (bitmap == null) {
					if (defaultBitmap == null) {
						defaultBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.greeting1);
					}
					bitmap = defaultBitmap;
				}
				canvas.drawColor(Color.BLACK);
				// The smaller ratio makes the whole bitmap fit: a 1000x500 bitmap on a 1080x1920
				// canvas gets min(1.08, 3.84) = 1.08. It is drawn 1080x540, with top = (1920 -
				// 540) / 2 = 690.
				float scale = Math.min((float) canvas.getWidth() / bitmap.getWidth(), (float) canvas.getHeight() / bitmap.getHeight());
				float left = (canvas.getWidth() - bitmap.getWidth() * scale) / 2;
				float top = (canvas.getHeight() - bitmap.getHeight() * scale) / 2;
				canvas.drawBitmap(bitmap, null, new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale), paint);
			} finally {
				// Posting in finally unlocks the surface even if decoding or drawing throws.
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
