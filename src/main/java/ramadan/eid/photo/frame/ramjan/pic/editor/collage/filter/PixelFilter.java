/*
 * Base for filters that compute each output pixel from one input pixel and its coordinates.
 * filterPixels records the size and then works row by row. Each row is copied into a one-row
 * buffer, every entry is replaced by filterPixel, and the row is copied into a new width-by-height
 * array, leaving the input array untouched. The input must hold at least width times height
 * pixels.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

public abstract class PixelFilter {
    private int width;

    private int height;

    public abstract int filterPixel(int x, int y, int pixel);
    protected boolean useTables = false;

    public PixelFilter() {}

    public int[] filterPixels(int[] pixels, int pWidth, int pHeight) {
        width = pWidth;
        height = pHeight;
        setSize(width, height);
        int[] inPixels = new int[pWidth];
        int[] outPixels;
        int w = pWidth, h = pHeight;
        outPixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            int p = w * y;
            for (int k = 0, j = w * y; j < w * y + w; j++, k++) {
                inPixels[k] = pixels[j];
            }
            for (int x = 0; x < w; x++) {
                inPixels[x] = filterPixel(x, y, inPixels[x]);
            }
            int x;
            for (x = 0, p = w * y; p < w * y + w; p++, x++) {
                outPixels[p] = inPixels[x];
            }
        }
        return outPixels;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
