/*
 * Takes the colour picked in the dialog opened by ColorPickClickListener and stores it in the
 * static textColor that later text renders read. It then tints the open preview.
 */
package best.live_wallpapers.neon_photo_frames;

class ColorSelectedCallback
    implements ColorSelectListener
{

    final ColorPickClickListener parent;

    ColorSelectedCallback(ColorPickClickListener colorpickclicklistener)
    {
        parent = colorpickclicklistener;
    }

    @Override
    public void onColorSelected(Integer integer)
    {
        NeonGreetingCreation.textColor = integer.intValue();
        parent.parent.owner.textPreview.setTextColor(NeonGreetingCreation.textColor);
    }
}
