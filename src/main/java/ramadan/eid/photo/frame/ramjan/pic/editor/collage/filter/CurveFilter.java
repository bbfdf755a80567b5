/*
 * Maps each color channel through a 256-entry lookup table while keeping alpha. filterPixels
 * builds the table on first use and then delegates to PixelFilter's row loop, so filterPixel
 * depends on that having run.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

public abstract class CurveFilter extends PixelFilter {
    protected int[] redTable;
    protected int[] greenTable;
    protected int[] blueTable;
    protected boolean initialized = false;

    public CurveFilter() {
        useTables = true;
    }

    @Override
    public int filterPixel(final int x, final int y, final int rgb) {
        return ((0xFF000000 & rgb) | (redTable[(rgb >> 16) & 0XFF] << 16) | (greenTable[(rgb >> 8) & 0XFF] << 8) | (blueTable[rgb & 0XFF]));
    }

    @Override
    public int[] filterPixels(final int[] pixels, final int width, final int height) {
        if (!initialized) {
            initTables();
        }
        return super.filterPixels(pixels, width, height);
    }

    protected void initTables() {
        initialized = true;
        // All three channels share one array, and the initialized flag means it is built only once
        // per instance.
        redTable = blueTable = greenTable = buildTable();
    }

    protected float mapIntensity(final float value) {
        return 0;
    }

    protected int[] buildTable() {
        final int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            // Each level i is mapped as 255 * mapIntensity(i / 255) and passed through
            // ImageSaver.clamp; the base mapIntensity returns 0 for every input.
            table[i] = ImageSaver.clamp((int) (255 * mapIntensity(i / 255.0f)));
        }
        return table;
    }
}
