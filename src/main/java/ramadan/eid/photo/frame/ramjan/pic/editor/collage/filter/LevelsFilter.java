/*
 * Applies a levels adjustment, editing the pixel array in place. Input levels between inputLow and
 * inputHigh, given as fractions of 255, are stretched linearly onto the range from outputLow to
 * outputHigh. filterRegion builds the mapping tables, runs filterPixel over every pixel row by
 * row, then drops the tables, so filterPixel called outside that pass returns pixels unchanged.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.graphics.Rect;

public class LevelsFilter extends RegionFilter {
    private int[][] channelTables;

    private float outputLow;
    private float outputHigh;
    private float inputLow;
    private float inputHigh;

    public LevelsFilter() {
        inputLow = 0.0f;
        inputHigh = 1.0f;
        outputLow = 0.0f;
        outputHigh = 1.0f;
    }

    public void setInputLow(final float inputLow) {
        this.inputLow = inputLow;
    }

    public void setInputHigh(final float inputHigh) {
        this.inputHigh = inputHigh;
    }

    @Override
    protected int[] filterRegion(final int width, final int height, final int[] pixels, final Rect rect) {
        int offset = 0;
        Histogram histogram = new Histogram(pixels, width, height, 0, width);
        // The histogram is used only for its pixel count, which is width times height.
        if (histogram.getPixelCount() > 0) {
            channelTables = new int[3][256];
            final float low = inputLow * 255.0f;
            final float high = inputHigh * 255.0f;
            final float min = low;
            // avoid a zero-width input range
            final float max = (low == high) ? (high + 1.0f) : high;
            for (int channel = 0; channel < 3; ++channel) {
                for (int i = 0; i < 256; ++i) {
                    // Example: inputLow 0.2 and inputHigh 0.8 give min 51 and max 204, so level 51
                    // maps to 0, level 204 to 255, and level 128 to about 128. Levels outside that
                    // range give values below 0 or above 255 before ImageSaver.clamp.
                    channelTables[channel][i] = ImageSaver.clamp((int) (255.0f * (outputLow + (outputHigh - outputLow) * (i - min) / (max - min))));
                }
            }
        } else {
            channelTables = null;
        }
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                pixels[offset] = filterPixel(x, y, pixels[offset]);
                ++offset;
            }
        }
        channelTables = null;
        return pixels;
    }

    public int filterPixel(final int x, final int y, final int rgb) {
        if (channelTables != null) {
            return ((0xFF000000 & rgb) | (channelTables[0][(rgb >> 16) & 0XFF] << 16) | (channelTables[1][(rgb >> 8) & 0XFF] << 8) | (channelTables[2][rgb & 0XFF]));
        }
        return rgb;
    }

    @Override
    public String toString() {
        return "Colors/Levels...";
    }
}
