package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;

/**
 * Holds the scrapbook's picked photo, the untouched source its background blur levels are made from.
 */
public class BackgroundHolder {

    public static Bitmap sourceBitmap;
}
