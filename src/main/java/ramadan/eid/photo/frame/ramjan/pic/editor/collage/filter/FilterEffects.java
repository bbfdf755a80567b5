package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.graphics.Bitmap;

/**
 * The effects of the filter strip. Each returns a new bitmap of the source's size computed from
 * its pixels, and leaves the source as it is. Colour values are on the 0..255 scale.
 */
class FilterEffects {

    static Bitmap sepia(Bitmap b) {
        return matrix(b, .393f, .769f, .189f, 0, .349f, .686f, .168f, 0, .272f, .534f, .131f, 0);
    }

    static Bitmap gray(Bitmap b) {
        return duotone(b, 0xFF000000, 0xFFFFFFFF);
    }

    static Bitmap invert(Bitmap b) {
        return matrix(b, -1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255);
    }

    /** Adds percent / 100 to the saturation. */
    static Bitmap saturate(Bitmap b, int percent) {
        return apply(b, new HsbFilter(0, percent / 100f, 0));
    }

    /** Spreads the tones away from mid grey by percent. */
    static Bitmap contrast(Bitmap b, int percent) {
        return apply(b, new ContrastFilter(percent));
    }

    /** Gamma in tenths: 15 lightens the mid tones with gamma 1.5. */
    static Bitmap gamma(Bitmap b, int tenths) {
        return apply(b, new GammaFilter(tenths));
    }

    /** Leaves each channel levels steps. */
    static Bitmap posterize(Bitmap b, int levels) {
        return apply(b, new PosterizeFilter(levels));
    }

    static Bitmap brighten(Bitmap b, int amount) {
        return shiftColors(b, amount, amount, amount);
    }

    /** Adds r, g and bl to the red, green and blue of every pixel. */
    static Bitmap shiftColors(Bitmap b, int r, int g, int bl) {
        return matrix(b, 1, 0, 0, r, 0, 1, 0, g, 0, 0, 1, bl);
    }

    /** Exposure in tenths of a stop: 10 doubles the light. */
    static Bitmap expose(Bitmap b, int tenths) {
        float k = (float) Math.pow(2, tenths / 10f);
        return matrix(b, k, 0, 0, 0, 0, k, 0, 0, 0, 0, k, 0);
    }

    static Bitmap boostRed(Bitmap b) {
        return matrix(b, 1.4f, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0);
    }

    /** Makes the picture percent more transparent. */
    static Bitmap applyAlpha(Bitmap b, int percent) {
        return apply(b, new AlphaFilter(percent));
    }

    /** Stretches the tones so that the darkest value becomes black and the lightest white. */
    static Bitmap adjust(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] pixels = pixels(b);
        Histogram histogram = new Histogram(pixels, w, h, 0, w);
        LevelsFilter levels = new LevelsFilter();
        levels.setInputLow(histogram.lowIndex[3] / 255f);
        levels.setInputHigh(histogram.highIndex[3] / 255f);
        return bitmap(levels.filterPixels(pixels, w, h), b);
    }

    /** Box blur, radius in pixels. */
    static Bitmap blur(Bitmap b, int radius) {
        return bitmap(blur(pixels(b), b.getWidth(), b.getHeight(), radius), b);
    }

    /** Pushes each pixel away from the average of its neighbours. */
    static Bitmap sharpen(Bitmap b) {
        int[] pixels = pixels(b), soft = blur(pixels, b.getWidth(), b.getHeight(), 1);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i], s = soft[i];
            pixels[i] = argb(p >>> 24, 2 * ch(p, 0) - ch(s, 0), 2 * ch(p, 1) - ch(s, 1), 2 * ch(p, 2) - ch(s, 2));
        }
        return bitmap(pixels, b);
    }

    static Bitmap lomo(Bitmap b) {
        return vignette(grade(b, 0, .25f, 1.4f, 1.05f, 1, .9f), .8f);
    }

    static Bitmap earlyBird(Bitmap b) {
        return vignette(grade(matrix(b, .8f, 0, 0, 45, 0, .75f, 0, 35, 0, 0, .6f, 30), 0, -.2f, 1, 1.1f, 1, 1), .5f);
    }

    static Bitmap earlyBird2(Bitmap b) {
        return vignette(grade(matrix(b, .85f, 0, 0, 30, 0, .8f, 0, 30, 0, 0, .7f, 25), 0, -.1f, 1.15f, 1, 1, .9f), .3f);
    }

    static Bitmap anna1(Bitmap b) {
        return grade(matrix(b, .9f, 0, 0, 25, 0, .85f, 0, 15, 0, 0, .9f, 30), 0, -.15f, .95f, 1.05f, 1, 1.05f);
    }

    static Bitmap anna2(Bitmap b) {
        return vignette(grade(b, 0, -.25f, 1.2f, .9f, 1, 1.15f), .4f);
    }

    static Bitmap sepia2(Bitmap b) {
        return contrast(duotone(b, 0xFF2E1B0F, 0xFFF5E2C0), 20);
    }

    static Bitmap blueGreen(Bitmap b) {
        return matrix(b, .6f, 0, 0, 0, 0, 1.1f, 0, 10, 0, 0, 1.15f, 15);
    }

    static Bitmap pop1(Bitmap b) {
        return grade(b, 0, .35f, 1.3f, 1, 1, 1);
    }

    static Bitmap pop2(Bitmap b) {
        return grade(b, 0, .5f, 1.15f, 1.1f, 1, .95f);
    }

    static Bitmap redScale(Bitmap b) {
        return duotone(b, 0xFF1A0000, 0xFFFFB040);
    }

    static Bitmap toster(Bitmap b) {
        return vignette(grade(matrix(b, 1, 0, 0, 40, 0, .85f, 0, 10, 0, 0, .7f, 0), 0, .1f, 1.2f, 1, .95f, .9f), .7f);
    }

    static Bitmap dxEffect1(Bitmap b) { return duotone(b, 0xFF1B2A49, 0xFFF6D365); } // navy to gold
    static Bitmap dxEffect2(Bitmap b) { return duotone(b, 0xFF3A1C4A, 0xFFFFC3A0); } // plum to peach
    static Bitmap dxEffect3(Bitmap b) { return duotone(b, 0xFF0B3C3C, 0xFFF2F0D8); } // teal to cream
    static Bitmap dxEffect4(Bitmap b) { return duotone(b, 0xFF4A0E1E, 0xFFFFDDE4); } // wine to blush
    static Bitmap dxEffect5(Bitmap b) { return duotone(b, 0xFF0A1E5A, 0xFFE6F0FF); } // blueprint
    static Bitmap dxEffect6(Bitmap b) { return duotone(b, 0xFF14301A, 0xFFE4F59C); } // forest to lime
    static Bitmap dxEffect7(Bitmap b) { return duotone(b, 0xFF001000, 0xFF7CFF9A); } // night vision
    static Bitmap dxEffect8(Bitmap b) { return duotone(b, 0xFF2A0A5E, 0xFF7FFFE0); } // violet to aqua
    static Bitmap dxEffect9(Bitmap b) { return duotone(b, 0xFF5A0010, 0xFFFFE94D); } // crimson to yellow
    static Bitmap dxEffect10(Bitmap b) { return duotone(b, 0xFF2F3640, 0xFFE9D8B4); } // slate to sand
    static Bitmap dxEffect11(Bitmap b) { return duotone(b, 0xFF1E1460, 0xFFFF8FB8); } // indigo to pink
    static Bitmap dxEffect12(Bitmap b) { return duotone(b, 0xFF000000, 0xFFFFD700); } // gold on black
    static Bitmap dxEffect13(Bitmap b) { return grade(b, -30, 0, 1, 1, 1, 1); } // hues turned
    static Bitmap dxEffect14(Bitmap b) { return grade(b, -60, .1f, 1, 1, 1, 1); }
    static Bitmap dxEffect15(Bitmap b) { return grade(b, -120, 0, 1, 1, 1, 1); }
    static Bitmap dxEffect16(Bitmap b) { return grade(b, -180, 0, 1, 1, 1, 1); }
    static Bitmap dxEffect17(Bitmap b) { return grade(b, -240, 0, 1, 1, 1, 1); }
    static Bitmap dxEffect18(Bitmap b) { return grade(b, -300, .1f, 1, 1, 1, 1); }
    static Bitmap dxEffect19(Bitmap b) { return grade(b, 0, .2f, 1.2f, 1.25f, 1.1f, .75f); } // cross process
    static Bitmap dxEffect20(Bitmap b) { return grade(b, 0, -.1f, 1, .85f, 1, 1.3f); } // cool
    static Bitmap dxEffect21(Bitmap b) { return grade(b, 0, .1f, 1, 1.3f, 1.05f, .8f); } // warm
    static Bitmap dxEffect22(Bitmap b) { return grade(b, 0, 0, 1.05f, 1.2f, .85f, 1.2f); } // magenta cast
    static Bitmap dxEffect23(Bitmap b) { return grade(b, 0, 0, 1, .9f, 1.25f, .9f); } // green cast
    static Bitmap dxEffect24(Bitmap b) { return grade(b, 0, -.5f, 1.5f, 1, 1, 1); } // bleach bypass
    static Bitmap dxEffect25(Bitmap b) { return grade(b, 0, -.2f, .7f, 1.05f, 1.05f, 1.1f); } // matte
    static Bitmap dxEffect26(Bitmap b) { return grade(b, 0, -.1f, .9f, 1.4f, 1.4f, 1.4f); } // high key
    static Bitmap dxEffect27(Bitmap b) { return grade(b, 0, .1f, 1.3f, .7f, .7f, .75f); } // low key
    static Bitmap dxEffect28(Bitmap b) { return grade(b, 0, .6f, 1.1f, 1, 1, 1); } // vivid
    static Bitmap dxEffect29(Bitmap b) { return grade(b, -10, .2f, 1.15f, 1.15f, 1, .9f); }
    static Bitmap dxEffect30(Bitmap b) { return grade(b, -15, .15f, 1.1f, 1.3f, .95f, .75f); } // sunset
    static Bitmap dxEffect31(Bitmap b) { return matrix(b, 0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 0); } // red and blue swapped
    static Bitmap dxEffect32(Bitmap b) { return matrix(b, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0); } // red and green swapped
    static Bitmap dxEffect33(Bitmap b) { return matrix(b, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0); } // green and blue swapped
    static Bitmap dxEffect34(Bitmap b) { return matrix(b, .2f, 1, -.2f, 0, .3f, .4f, .3f, 0, .1f, .2f, .7f, 0); } // infrared
    static Bitmap dxEffect35(Bitmap b) { return matrix(b, 1, 0, 0, 0, 0, .5f, .5f, 0, 0, .5f, .5f, 0); } // two-strip red and cyan
    static Bitmap dxEffect36(Bitmap b) { return vignette(grade(b, 0, -.3f, 1.2f, 1.1f, 1, .9f), .6f); }
    static Bitmap dxEffect37(Bitmap b) { return vignette(duotone(b, 0xFF101820, 0xFFDDE6F0), .5f); }
    static Bitmap dxEffect38(Bitmap b) { return vignette(grade(b, -200, .2f, 1.1f, 1, 1, 1), .4f); }
    static Bitmap dxEffect39(Bitmap b) { return vignette(grade(b, 0, .3f, 1.3f, .9f, 1.1f, 1.2f), .9f); }

    /**
     * A colour grade: adds hue (degrees, 0 down to -360) to the hue and sat to the saturation, then
     * spreads the tones by contrast around mid grey and bends red, green and blue by their own
     * gammas (above 1 lightens).
     */
    private static Bitmap grade(Bitmap b, float hue, float sat, float contrast, float r, float g, float bl) {
        Bitmap turned = hue != 0 || sat != 0 ? apply(b, new HsbFilter(hue, sat, 0)) : b;
        return apply(turned, new GradeFilter(contrast, new float[] {r, g, bl}));
    }

    /** Maps the brightness of each pixel onto the colours from dark to light. */
    private static Bitmap duotone(Bitmap b, int dark, int light) {
        float[] m = new float[12];
        for (int c = 0; c < 3; c++) {
            float span = (ch(light, c) - ch(dark, c)) / 255f;
            m[4 * c] = .299f * span;
            m[4 * c + 1] = .587f * span;
            m[4 * c + 2] = .114f * span;
            m[4 * c + 3] = ch(dark, c);
        }
        return matrix(b, m);
    }

    /**
     * Red, green and blue each become a weighted sum of the source's red, green and blue plus an
     * offset; m holds the rows for red, green and blue as {r, g, b, offset}. Alpha is kept.
     */
    private static Bitmap matrix(Bitmap b, float... m) {
        return apply(b, new MatrixFilter(m));
    }

    /** Darkens toward the corners; strength 1 makes the corners black. */
    private static Bitmap vignette(Bitmap b, float strength) {
        return apply(b, new VignetteFilter(strength, b.getWidth() / 2f, b.getHeight() / 2f));
    }

    /** Runs every channel through map, by CurveFilter's lookup tables. */
    private abstract static class ToneFilter extends CurveFilter {
        private int channel;

        /** Maps value v (0..1) of channel c (0 red, 1 green, 2 blue). */
        abstract float map(int c, float v);

        @Override
        protected float mapIntensity(float value) {
            // buildTable truncates; the half step makes it round.
            return map(channel, value) + .5f / 255;
        }

        @Override
        protected void initTables() {
            initialized = true;
            redTable = buildTable();
            channel = 1;
            greenTable = buildTable();
            channel = 2;
            blueTable = buildTable();
        }
    }

    private static class ContrastFilter extends ToneFilter {
        private final int percent;

        ContrastFilter(int percent) {
            this.percent = percent;
        }

        @Override
        float map(int c, float v) {
            return (v - .5f) * (100 + percent) / 100 + .5f;
        }
    }

    private static class GammaFilter extends ToneFilter {
        private final int tenths;

        GammaFilter(int tenths) {
            this.tenths = tenths;
        }

        @Override
        float map(int c, float v) {
            return (float) Math.pow(v, 10f / tenths);
        }
    }

    private static class PosterizeFilter extends ToneFilter {
        private final int levels;

        PosterizeFilter(int levels) {
            this.levels = levels;
        }

        @Override
        float map(int c, float v) {
            return Math.round(v * (levels - 1)) / (levels - 1f);
        }
    }

    private static class GradeFilter extends ToneFilter {
        private final float contrast;
        private final float[] gammas;

        GradeFilter(float contrast, float[] gammas) {
            this.contrast = contrast;
            this.gammas = gammas;
        }

        @Override
        float map(int c, float v) {
            return (float) Math.pow(Math.max(0, (v - .5f) * contrast + .5f), 1 / gammas[c]);
        }
    }

    private static class AlphaFilter extends PixelFilter {
        private final int percent;

        AlphaFilter(int percent) {
            this.percent = percent;
        }

        @Override
        public int filterPixel(int x, int y, int p) {
            return (p >>> 24) * (100 - percent) / 100 << 24 | (p & 0xFFFFFF);
        }
    }

    private static class MatrixFilter extends PixelFilter {
        private final float[] m;

        MatrixFilter(float[] m) {
            this.m = m;
        }

        @Override
        public int filterPixel(int x, int y, int p) {
            int r = ch(p, 0), g = ch(p, 1), bl = ch(p, 2);
            return argb(p >>> 24, m[0] * r + m[1] * g + m[2] * bl + m[3], m[4] * r + m[5] * g + m[6] * bl + m[7],
                    m[8] * r + m[9] * g + m[10] * bl + m[11]);
        }
    }

    private static class VignetteFilter extends PixelFilter {
        private final float strength, cx, cy;

        VignetteFilter(float strength, float cx, float cy) {
            this.strength = strength;
            this.cx = cx;
            this.cy = cy;
        }

        @Override
        public int filterPixel(int x, int y, int p) {
            float dx = (x - cx) / cx, dy = (y - cy) / cy;
            float k = 1 - strength * (dx * dx + dy * dy) / 2;
            return argb(p >>> 24, ch(p, 0) * k, ch(p, 1) * k, ch(p, 2) * k);
        }
    }

    /** Averages each pixel with its neighbours up to radius away, across and then down. */
    private static int[] blur(int[] pixels, int w, int h, int radius) {
        return blurPass(blurPass(pixels, w, h, radius, 1, 0), w, h, radius, 0, 1);
    }

    private static int[] blurPass(int[] in, int w, int h, int radius, int dx, int dy) {
        int[] out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = -radius; k <= radius; k++) {
                    int px = x + k * dx, py = y + k * dy;
                    if (px >= 0 && px < w && py >= 0 && py < h) {
                        int p = in[py * w + px];
                        a += p >>> 24;
                        r += ch(p, 0);
                        g += ch(p, 1);
                        b += ch(p, 2);
                        n++;
                    }
                }
                out[y * w + x] = a / n << 24 | r / n << 16 | g / n << 8 | b / n;
            }
        }
        return out;
    }

    private static Bitmap apply(Bitmap b, PixelFilter filter) {
        return bitmap(filter.filterPixels(pixels(b), b.getWidth(), b.getHeight()), b);
    }

    private static int[] pixels(Bitmap b) {
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return pixels;
    }

    private static Bitmap bitmap(int[] pixels, Bitmap like) {
        return Bitmap.createBitmap(pixels, like.getWidth(), like.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /** Channel c of a packed colour: 0 red, 1 green, 2 blue. */
    private static int ch(int color, int c) {
        return (color >> (16 - 8 * c)) & 0xFF;
    }

    private static int argb(int a, float r, float g, float b) {
        return a << 24 | ImageSaver.clamp(Math.round(r)) << 16 | ImageSaver.clamp(Math.round(g)) << 8
                | ImageSaver.clamp(Math.round(b));
    }
}
