package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.AppUtils;

/**
 * Writes the finished pictures of the editors to the creations folder.
 */
public class ImageSaver {

    /**
     * Writes bitmap as a PNG to <external storage>/dcim/<AppUtils.folderName>/<name>.PNG, the path
     * the save tasks store for the share screen, and tells whether it was written. The picture
     * keeps its own size; width and height are the sizes the caller measured before cropping.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, int width, int height, String name) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppUtils.folderName);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".PNG"))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Keeps a channel value within 0..255.
     */
    public static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
