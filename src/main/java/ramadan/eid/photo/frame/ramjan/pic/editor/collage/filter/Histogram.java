/*
 * Counts the red, green and blue levels of a rectangle of packed ARGB pixels and derives
 * per-channel summaries: lowest and highest used level, smallest and largest bin count, and mean
 * level. All the work happens in the constructor. The rectangle is width by height pixels,
 * starting at index start, with rows step entries apart.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

public class Histogram {
    protected int[][] channelCounts;
    protected int pixelCount;
    protected boolean grayscale;
    protected int[] lowIndex;
    protected int[] highIndex;
    protected int[] minCount;
    protected int[] maxCount;
    protected float[] meanValue;

    public Histogram() {
        // This constructor leaves every array null, so only getPixelCount is usable on it.
        channelCounts = null;
        pixelCount = 0;
        grayscale = true;
        lowIndex = null;
        highIndex = null;
        minCount = null;
        maxCount = null;
        meanValue = null;
    }

    public Histogram(int[] pixels, final int width, final int height, final int start, final int step) {
        channelCounts = new int[3][256];
        lowIndex = new int[4];
        highIndex = new int[4];
        minCount = new int[3];
        maxCount = new int[3];
        meanValue = new float[3];
        pixelCount = width * height;
        grayscale = true;
        // Row r begins at start + r * step; for example start 2, step 5 and width 3 read indices
        // 2-4, 7-9 and 12-14.
        for (int row = 0, offset = start; row < height; row++, offset = start + row * step) {
            for (int column = 0; column < width; column++, offset++) {
                int pixel = pixels[offset];
                channelCounts[0][(pixel >> 16) & 0xff]++;
                channelCounts[1][(pixel >> 8) & 0xff]++;
                channelCounts[2][pixel & 0xff]++;
            }
        }
        for (int i = 0; i < 256; i++) {
            // Grayscale here means the three channel histograms are identical bin for bin, which a
            // gray image produces, but no single pixel is checked.
            if (channelCounts[0][i] != channelCounts[1][i] || channelCounts[1][i] != channelCounts[2][i]) {
                grayscale = false;
                break;
            }
        }
        for (int channelNum = 0; channelNum < 3; channelNum++) {
            for (int i = 0; i < 256; i++) {
                if (channelCounts[channelNum][i] > 0) {
                    lowIndex[channelNum] = i;
                    break;
                }
            }
            for (int i = 255; i >= 0; i--) {
                if (channelCounts[channelNum][i] > 0) {
                    highIndex[channelNum] = i;
                    break;
                }
            }
            minCount[channelNum] = Integer.MAX_VALUE;
            maxCount[channelNum] = 0;
            for (int i = 0; i < 256; i++) {
                minCount[channelNum] = Math.min(minCount[channelNum], channelCounts[channelNum][i]);
                maxCount[channelNum] = Math.max(maxCount[channelNum], channelCounts[channelNum][i]);
                meanValue[channelNum] += (channelCounts[channelNum][i] * i);
            }
            // This is float division: with no pixels the mean is 0 divided by 0, which is NaN, and
            // the low and high indices stay 0.
            meanValue[channelNum] /= pixelCount;
        }
        // Entry 3 combines the channels: the lowest of the three low levels and the highest of the
        // three high levels.
        lowIndex[3] = Math.min(Math.min(lowIndex[0], lowIndex[1]), lowIndex[2]);
        highIndex[3] = Math.max(Math.max(highIndex[0], highIndex[1]), highIndex[2]);
    }

    public int getPixelCount() {
        return pixelCount;
    }
}
