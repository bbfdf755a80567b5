/*
 * Shifts each pixel's hue, saturation and brightness by fixed amounts, converting through the
 * platform HSV helpers and keeping the original alpha. The shifts come from the constructor or the
 * two setters and apply alike to every pixel. hsbValues is one scratch array reused for each
 * pixel, so one instance can filter only one image at a time.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.graphics.Color;

public class HsbFilter extends PixelFilter {
    private float hueShift;
    private float saturationShift;
    private float brightnessShift;
    private float[] hsbValues;

    public HsbFilter() {
        this(0.0f, 0.0f, 0.0f);
    }

    public HsbFilter(final float hueShift, final float saturationShift, final float brightnessShift) {
        hsbValues = new float[3];
        this.hueShift = hueShift;
        this.saturationShift = saturationShift;
        this.brightnessShift = brightnessShift;
        useTables = true;
    }

    public void setSaturationShift(final float saturationShift) {
        this.saturationShift = saturationShift;
    }

    public void setBrightnessShift(final float brightnessShift) {
        this.brightnessShift = brightnessShift;
    }

    @Override
    public int filterPixel(final int x, final int y, final int rgb) {
        final int alpha = rgb & 0xFF000000;
        Color.RGBToHSV((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF, hsbValues);
        hsbValues[0] += hueShift;
        // RGBToHSV gives hue in degrees, 0 to 360. A negative hue is raised in steps of
        // 360 until it is non-negative.
        while (hsbValues[0] < 0.0f) {
            // Example: hue 10 with a hueShift of -30 gives -20, which becomes 340.
            hsbValues[0] += 360;
        }
        hsbValues[1] += saturationShift;
        // Saturation and brightness are held within 0 to 1; 0.9 plus a shift of 0.3 becomes 1.0.
        if (hsbValues[1] < 0.0f) {
            hsbValues[1] = 0.0f;
        } else if (hsbValues[1] > 1.0) {
            hsbValues[1] = 1.0f;
        }
        hsbValues[2] += brightnessShift;
        if (hsbValues[2] < 0.0f) {
            hsbValues[2] = 0.0f;
        } else if (hsbValues[2] > 1.0) {
            hsbValues[2] = 1.0f;
        }
        // HSVToColor returns an opaque color, so its alpha bits are masked off and the input alpha
        // is put back.
        return alpha | (0xFFFFFF & Color.HSVToColor(hsbValues));
    }

    @Override
    public String toString() {
        return "Colors/Adjust HSB...";
    }
}
