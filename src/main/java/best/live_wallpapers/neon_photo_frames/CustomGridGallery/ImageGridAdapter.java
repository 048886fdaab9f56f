package best.live_wallpapers.neon_photo_frames.CustomGridGallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import best.live_wallpapers.neon_photo_frames.masking_class;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A grid of image files, each cell a thumbnail decoded at about the cell's size.
 */
public class ImageGridAdapter extends ArrayAdapter<File> {

	final int cellSize;

	public ImageGridAdapter(Context context, List<File> files) {
		super(context, 0, files);
		cellSize = (int) (100 * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * The files directly in the folder whose names end in one of the suffixes, by name.
	 */
	public static List<File> photosIn(File folder, String... suffixes) {
		List<File> photos = new ArrayList<File>();
		File[] files = folder.listFiles();
		if (files == null) {
			return photos;
		}
		Arrays.sort(files);
		for (File file : files) {
			if (isPhoto(file, suffixes)) {
				photos.add(file);
			}
		}
		return photos;
	}

	/**
	 * Whether the file is a plain file whose name ends in one of the suffixes.
	 */
	static boolean isPhoto(File file, String... suffixes) {
		String name = file.getName().toLowerCase(Locale.ROOT);
		for (String suffix : suffixes) {
			if (file.isFile() && name.endsWith(suffix)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView cell = (ImageView) convertView;
		if (cell == null) {
			cell = new ImageView(getContext());
			cell.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
			cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		cell.setImageBitmap(masking_class.decodeScaled(getItem(position).getAbsolutePath(), cellSize, cellSize));
		return cell;
	}
}
