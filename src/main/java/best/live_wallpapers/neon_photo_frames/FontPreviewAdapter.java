/*
 * Supplies the rows of the font picker list. Each row shows the fixed sample text drawn in the
 * font file at that position of the owner's fontPaths. The array passed to the constructor sets
 * the row count, so it may not be longer than fontPaths or the typeface lookup goes out of bounds.
 * FontPickClickListener keeps the two equal by passing fontPaths itself.
 */
package best.live_wallpapers.neon_photo_frames;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class FontPreviewAdapter extends ArrayAdapter
{

    final NeonGreetingCreation owner;

    public FontPreviewAdapter(NeonGreetingCreation neongreetingcreation, Context context, int i, String strings[])
    {
        super(context, i, strings);
        owner = neongreetingcreation;
    }

    /**
     * Inflates a fresh row for each call, with sample text shown in the font at position i.
     */
    public View inflateItemView(int i, View view, ViewGroup viewgroup)
    {
        View view1 = owner.getLayoutInflater().inflate(R.layout.listtext, viewgroup, false);
        TextView textview = (TextView)view1.findViewById(R.id.customtext);
        textview.setText("Neon Photo Frames");
        textview.setTypeface(Typeface.createFromAsset(owner.getAssets(), owner.fontPaths[i]));
        return view1;
    }

    /**
     * Drop-down rows and list rows come from the same builder, so both show the sample in that
     * row's font.
     */
    public View getDropDownView(int i, View view, ViewGroup viewgroup)
    {
        return inflateItemView(i, view, viewgroup);
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        return inflateItemView(i, view, viewgroup);
    }
}
