/*
 * Lists the .jpg files found directly in NeonGreetingCreation.creationsFolder(), sorted by name,
 * in a grid. The adapter is kept in a field so a tap can look up the tapped File. That file is
 * decoded at full size into the static PhotoShare.sharedBitmap before PhotoShare starts, and
 * PhotoShare reads it from there.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import best.live_wallpapers.neon_photo_frames.CustomGridGallery.ImageGridAdapter;

/**
 * The user's saved creations: the JPEGs that NeonGreetingCreation saves, in a grid. A tap opens
 * PhotoShare on that image.
 */
public class CreationDisplay extends Activity implements AdapterView.OnItemClickListener {

	ImageGridAdapter creationsAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creation_display);

		creationsAdapter = new ImageGridAdapter(this, ImageGridAdapter.photosIn(NeonGreetingCreation.creationsFolder(), ".jpg"));

		GridView grid = (GridView) findViewById(R.id.creation_grid);
		// The empty view shows while the adapter has no items, as when the folder is missing or
		// holds no .jpg.
		grid.setEmptyView(findViewById(R.id.no_creations));
		grid.setAdapter(creationsAdapter);
		grid.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PhotoShare.sharedBitmap = BitmapFactory.decodeFile(creationsAdapter.getItem(position).getAbsolutePath());
		startActivity(new Intent(this, PhotoShare.class));
	}
}
