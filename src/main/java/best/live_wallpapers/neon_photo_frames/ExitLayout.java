package best.live_wallpapers.neon_photo_frames;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Opens once the launch menu has closed: a line of thanks and a button that closes it.
 */
public class ExitLayout extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit_layout);
		findViewById(R.id.exit_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
}
