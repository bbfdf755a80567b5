package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.AppUtils;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.ShareActivity;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter.ImageSaver;

/**
 * Saves the frame with a watermark in the background, then stores the path and opens the next
 * screen on the UI thread.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {

    private Context context;
    private boolean saved;
    private int imageWidth;
    private int imageHeight;

    public SaveImageTask(Pcephotoeditornameca editor, Context context, Bitmap frameBitmap) {

        this.editor = editor;
        this.context = context;
        imageWidth = frameBitmap.getWidth();
        imageHeight = frameBitmap.getHeight();
        // The bitmap is shared through AppUtils.frameBitmap, and saveImage replaces it with its
        // trimmed copy.
        AppUtils.frameBitmap = frameBitmap;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {

        return saveImage();
    }

    @Override
    protected void onPostExecute(Void result) {

        onSaveFinished(result);
    }

    protected Void saveImage() {

        // A zero width or height skips the save, leaving saved false so the failure toast shows.
        if (imageWidth != 0 && imageHeight != 0) {

            AppUtils.frameBitmap = trimTransparentBorders(AppUtils.frameBitmap);

            // The file name is the app name, an underscore and the current time in milliseconds.
            // The name is reused for the stored path.
            AppUtils.cachePath = context.getString(R.string.app_name)
                    + "_" + Calendar.getInstance().getTimeInMillis();

            // The watermark is laid over the trimmed bitmap. The width and height passed were
            // measured before trimming.
            saved = ImageSaver.saveBitmap(
                    editor.getApplicationContext(),
                    AppUtils.overlayBitmaps(AppUtils.frameBitmap,
                            BitmapFactory.decodeResource(
                                    editor.getResources(),
                                    R.drawable.watermarkicns)),
                    imageWidth, imageHeight, AppUtils.cachePath);
        }

        return null;
    }

    /**
     * Runs on the UI thread. The progress dialog may be null and is dismissed only if present.
     */
    protected void onSaveFinished(Void unused) {
        if (editor.progressDialog != null) {
            editor.progressDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations",
                    Toast.LENGTH_SHORT).show();

            // On success the share mode and expected file path go into preferences before the next
            // activity starts and the editor resets.
            AppUtils.sampleSize = 2;
            editor.prefsEditor.putInt("sharecollage", 2);
            editor.prefsEditor
                    .putString(
                            "path",
                            Environment.getExternalStorageDirectory()
                                    + "/dcim/" + AppUtils.folderName + "/" + AppUtils.cachePath + ".PNG"
                                    .toString());
            editor.prefsEditor.commit();
            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);
            editor.resetEditor();

        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(unused);
    }

    /**
     * Crops to the box of non-transparent pixels. It makes one getPixel call per pixel, so cost
     * grows with width × height.
     */
    private Bitmap trimTransparentBorders(Bitmap bitmap) {

        int vFrom = bitmap.getHeight();
        int vTo = 0;
        int hFrom = bitmap.getWidth();
        int hTo = 0;

        for (int x = 0; x < bitmap.getWidth(); x++) {

            for (int y = 0; y < bitmap.getHeight(); y++) {

                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {

                    if (vFrom > y)
                        vFrom = y;
                    if (vTo < y)
                        vTo = y;
                    if (hFrom > x)
                        hFrom = x;
                    if (hTo < x)
                        hTo = x;
                }
            }
        }

        // For example, content at x 10..90 gives dWidth 80. A bitmap with all content in one row
        // or column gives 0 and is returned whole.
        int dWidth = hTo - hFrom;
        int dHeight = vTo - vFrom;

        // in case the bitmap is empty, no trimming is done
        if (dWidth > 0 && dHeight > 0) {
            bitmap = Bitmap.createBitmap(bitmap, hFrom, vFrom, dWidth, dHeight);
        }

        return bitmap;
    }

    final Pcephotoeditornameca editor;

}
