/*
 * Saves the finished collage. The frame bitmap is kept in AppUtils.frameBitmap, trimmed of
 * transparent edges off the UI thread, combined with a watermark drawable and written through
 * ImageSaver under a name built from the app name and the current time. On success it stores the
 * expected file path in preferences, opens ShareActivity and shows an interstitial; in either case
 * it closes the editor's save dialog and shows a toast.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter.ImageSaver;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {

    final PhotoCollageActivity editor;

    private Context context;
    private int width;
    private int height;
    private boolean saved;

    public SavePhotoTask(PhotoCollageActivity collageEditorActivity, Context context,
                         Bitmap frameBitmap) {
        super();
        editor = collageEditorActivity;
        this.context = context;
        // Width and height come from the untrimmed bitmap, and these are the sizes later passed to
        // ImageSaver.
        this.width = frameBitmap.getWidth();
        this.height = frameBitmap.getHeight();
        AppUtils.frameBitmap = frameBitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero width or height skips saving entirely, leaving saved false so the failure toast
        // appears.
        if ((width != 0) && (height != 0)) {
            // Save image to gallery
            AppUtils.frameBitmap = trimTransparent(AppUtils.frameBitmap);


                        // The name is the app name, an underscore and the epoch milliseconds. The
                        // same cachePath is reused afterwards to build the stored preference path.
                        AppUtils.cachePath = context.getString(R.string.app_name) + "_"
                                + Calendar.getInstance().getTimeInMillis();
                        // The trimmed frame and the decoded watermark drawable are merged by
                        // AppUtils.overlayBitmaps before being written.
                        saved = ImageSaver.saveBitmap(
                                editor.getApplicationContext(),
                                AppUtils.overlayBitmaps(AppUtils.frameBitmap, BitmapFactory.decodeResource(editor.getResources(),
                                        R.drawable.watermarkicns)),
                                width, height, AppUtils.cachePath);

        }
        return null;
    }

    @Override
    protected void onPostExecute(Void param) {

        if (editor.saveDialog != null) {
            editor.saveDialog.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppUtils.sampleSize = 2;
            editor.prefsEditor.putInt("sharecollage", 2);
            // This path is assembled separately from ImageSaver: external storage, then /dcim/,
            // folderName and cachePath plus .PNG. It names the saved file only if ImageSaver
            // writes to that same location.
            editor.prefsEditor.putString(
                    "path",
                    Environment.getExternalStorageDirectory() + "/dcim/"
                            + AppUtils.folderName + "/"
                            + AppUtils.cachePath + ".PNG".toString());
            // commit writes synchronously, so both values are stored before ShareActivity is
            // launched.
            editor.prefsEditor.commit();
            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);
            editor.showInterstitialAd();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(param);

    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    private Bitmap trimTransparent(Bitmap b) {
        // Scanning calls getPixel once per pixel; a 1000 by 1000 bitmap takes a million calls on
        // the background thread.
        int imgHeight = b.getHeight();
        int imgWidth = b.getWidth();

        int smallX = 0;
        int largeX = 0;
        int smallY = 0;
        int largeY = 0;
        // Minimums start at the far edge and maximums at 0, so the first non-transparent pixel
        // found sets all four bounds.
        smallX = imgWidth;
        smallY = imgHeight;

        for (int i = 0; i < b.getWidth(); i++) {
            for (int j = 0; j < b.getHeight(); j++) {
                int pixelColor = b.getPixel(i, j);
                // Only a pixel value of exactly 0 counts as empty, so a pixel with zero alpha but
                // nonzero color bits is treated as content.
                boolean pixelTrans = pixelColor == 0;
                if (!pixelTrans) {
                    if (smallY > j) {
                        smallY = j;
                    }
                    if (largeY < j) {
                        largeY = j;
                    }

                    if (smallX > i) {
                        smallX = i;
                    }
                    if (largeX < i) {
                        largeX = i;
                    }
                }
            }
        }

        // Example: content spanning x 10 to 49 and y 5 to 24 gives width 40 and height 20, so the
        // crop starts at (10, 5).
        int width = largeX - smallX + 1;
        int height = largeY - smallY + 1;

        // If no content pixel is found, the sizes are 0 or less and the original bitmap is
        // returned unchanged.
        if ((width > 0) && (height > 0)) {
            return Bitmap.createBitmap(b, smallX, smallY, width, height);
        } else {
            return b;
        }
    }
}
