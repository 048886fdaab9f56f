package best.live_wallpapers.neon_photo_frames;

/**
 * Receives the colour picked in a ColorPickerDialog.
 */
interface ColorSelectListener
{
    void onColorSelected(Integer integer);
}
