/*
 * Holds the icon drawable ids that IconStripBuilder indexes in step with CollageData.collageIds.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

public class DrawableIds {
    public static final int[] drawableIds = { 2130838146,
            2130838148, 2130838149, 2130838150,
            2130838151, 2130838152,
            2130838153, 2130838154,
            2130838155, 2130838147 };
}
