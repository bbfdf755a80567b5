/*
 * Static bitmap slots, null at start, and a default caption string reachable across this package.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Bitmap;

public class EditorBitmaps {
    static Bitmap photoBitmap = null;
    static Bitmap frameBitmap = null;
    static Bitmap collageBitmap = null;
    static String defaultText = "Photo Text";
}
