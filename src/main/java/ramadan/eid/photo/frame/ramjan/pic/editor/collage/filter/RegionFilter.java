package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.graphics.Rect;

/**
 * Base for filters that work on a whole region of pixels at once rather than pixel by pixel.
 */
public abstract class RegionFilter extends PixelFilter {

    protected abstract int[] filterRegion(int width, int height, int[] pixels, Rect rect);

    /**
     * Filters the whole picture as one region.
     */
    @Override
    public int[] filterPixels(int[] pixels, int width, int height) {
        return filterRegion(width, height, pixels, new Rect(0, 0, width, height));
    }
}
