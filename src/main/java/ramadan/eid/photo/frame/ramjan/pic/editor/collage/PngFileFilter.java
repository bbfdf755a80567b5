/*
 * Accepts file names ending in ".png" in any letter case, so "A.PNG" passes; the directory
 * argument is ignored.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
    final GalleryActivity owner;

    PngFileFilter(GalleryActivity galleryActivity) {
        this.owner = galleryActivity;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public boolean accept(File file, String filename) {
        return filename.toLowerCase().endsWith(".png");
    }
}
