/*
 * Shows one square swatch per entry of COLOURS in a single row, each with its own
 * SwatchClickListener holding that colour. A tap reports the colour to the caller's
 * ColorSelectListener and then dismisses the dialog. The inner listener class reaches the dialog's
 * dismiss directly.
 */
package best.live_wallpapers.neon_photo_frames;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain dialog of colour swatches, the current colour ticked. A tap hands the swatch's colour to
 * the listener and closes the dialog.
 */
public class ColorPickerDialog extends Dialog
{

    /**
     * Callers and tests pick swatches by index, so the order matters: index 2 is red and index 6
     * is blue.
     */
    static final int COLOURS[] = {
        0xFF39FF14, Color.WHITE, Color.RED, 0xFFFF8800, Color.YELLOW, Color.CYAN, Color.BLUE, Color.MAGENTA, 0xFF8800FF, Color.BLACK
    };

    public ColorPickerDialog(Context context, int initialColour, ColorSelectListener listener)
    {
        super(context);
        // 48 dp in pixels; at density 2.0 each swatch is a 96 by 96 pixel square.
        int size = (int)(48 * context.getResources().getDisplayMetrics().density);
        LinearLayout swatches = new LinearLayout(context);
        for(int colour : COLOURS)
        {
            TextView swatch = new TextView(context);
            swatch.setBackgroundColor(colour);
            swatch.setGravity(Gravity.CENTER);
            // XOR flips the RGB bits and keeps alpha, so the tick contrasts with its swatch: white
            // 0xFFFFFFFF gives black 0xFF000000, and red gives cyan.
            swatch.setTextColor(colour ^ 0x00FFFFFF);
            // The tick shows only on an exact match, alpha included.
            swatch.setText(colour == initialColour ? "\u2713" : "");
            swatch.setOnClickListener(new SwatchClickListener(listener, colour));
            swatches.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        setContentView(swatches);
    }

    class SwatchClickListener implements View.OnClickListener
    {

        final ColorSelectListener listener;
        final int colour;

        SwatchClickListener(ColorSelectListener colorselectlistener, int i)
        {
            listener = colorselectlistener;
            colour = i;
        }

        public void onClick(View view)
        {
            listener.onColorSelected(colour);
            dismiss();
        }
    }
}
