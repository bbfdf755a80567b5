package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;

/**
 * Bitmaps shared by the collage screens. photoBitmap must hold a picture before the cascade or
 * square screen opens: both blur it in onCreate.
 */
public class SharedBitmaps {
    public static Bitmap photoBitmap;
    public static Bitmap outlineBitmap;
    public static Bitmap editedBitmap;
    public static int[] frameIds;
}
