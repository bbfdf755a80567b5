package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Matrix;

/**
 * The transform that draws a collage item's bitmap onto the canvas.
 */
public class ImageMatrix extends Matrix {
}
