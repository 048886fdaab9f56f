package best.live_wallpapers.neon_photo_frames.CustomGridGallery;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import best.live_wallpapers.neon_photo_frames.R;
import best.live_wallpapers.neon_photo_frames.masking_class;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's photos by folder. A tap on a folder shows its photos in a grid; a tap on a photo
 * leaves it, masked, in masking_class.maskedBitmap and returns RESULT_OK. Back returns no result.
 */
public class FolderActivity extends Activity implements AdapterView.OnItemClickListener {

	static final String[] PHOTO_SUFFIXES = { ".jpg", ".jpeg", ".png" };

	final List<File> folders = new ArrayList<File>();
	ListView folderList;
	GridView photoGrid;
	ImageGridAdapter photoAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.folder_activity);

		collectFolders(Environment.getExternalStorageDirectory());
		List<String> names = new ArrayList<String>();
		for (File folder : folders) {
			names.add(folder.getName());
		}

		folderList = (ListView) findViewById(R.id.folder_list);
		folderList.setEmptyView(findViewById(R.id.no_photos));
		folderList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		folderList.setOnItemClickListener(this);
		photoGrid = (GridView) findViewById(R.id.photo_grid);
		photoGrid.setOnItemClickListener(this);
	}

	/**
	 * Adds the folder if it holds photos, then each of its subfolders that does.
	 */
	void collectFolders(File folder) {
		File[] children = folder.listFiles();
		if (children == null) {
			return;
		}
		Arrays.sort(children);
		for (File child : children) {
			if (ImageGridAdapter.isPhoto(child, PHOTO_SUFFIXES)) {
				folders.add(folder);
				break;
			}
		}
		for (File child : children) {
			if (child.isDirectory()) {
				collectFolders(child);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (parent == folderList) {
			photoAdapter = new ImageGridAdapter(this, ImageGridAdapter.photosIn(folders.get(position), PHOTO_SUFFIXES));
			photoGrid.setAdapter(photoAdapter);
			folderList.setVisibility(View.GONE);
			photoGrid.setVisibility(View.VISIBLE);
			return;
		}
		// The screen's size stands for the editor's canvas, which fills most of it.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		masking_class.maskedBitmap = masking_class.mask(masking_class.decodeScaled(
				photoAdapter.getItem(position).getAbsolutePath(), metrics.widthPixels, metrics.heightPixels));
		setResult(RESULT_OK);
		finish();
	}
}
