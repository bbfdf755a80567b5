package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.AppUtils;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.ShareActivity;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter.ImageSaver;

/**
 * Saves the collage off the UI thread, then back on the UI thread dismisses the progress dialog
 * and either opens ShareActivity or shows a failure toast.
 */
public class SaveCollageTask extends AsyncTask<Void, Void, Void> {
    final Pcecadnameacts activity;
    private Context context;
    private boolean saveSucceeded;
    private int width;
    private int height;

    public SaveCollageTask(Pcecadnameacts collageActivity, Context context, Bitmap collageBitmap) {
        this.activity = collageActivity;
        this.context = context;
        // Width and height are read here from the bitmap as passed in. The crop in saveImage does
        // not update them, so the saver gets the uncropped size.
        this.width = collageBitmap.getWidth();
        this.height = collageBitmap.getHeight();
        // The bitmap reaches saveImage only through the shared static AppUtils.frameBitmap, which
        // saveImage then replaces with its cropped copy.
        AppUtils.frameBitmap = collageBitmap;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showSaveResult(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void saveImage(Void... params) {
        // If either side is zero, nothing is saved and saveSucceeded stays false, so the failure
        // toast is shown.
        if (width != 0 && height != 0) {
            AppUtils.frameBitmap = cropTransparent(AppUtils.frameBitmap);

            // The name is the app name, an underscore and the current time in milliseconds. For
            // example, "Frame" at 1234567890123 ms gives "Frame_1234567890123".
            AppUtils.cachePath = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            // The watermark drawable is overlaid on the cropped collage before saving. The boolean
            // result alone decides which branch showSaveResult takes.
            this.saveSucceeded = ImageSaver.saveBitmap(this.activity.getApplicationContext(), AppUtils.overlayBitmaps(AppUtils.frameBitmap, BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermarkicns)), this.width, this.height, AppUtils.cachePath);
        }
        return null;
    }

    protected void showSaveResult(Void result) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

        if (this.saveSucceeded) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppUtils.sampleSize = 2;
            activity.prefsEditor.putInt("sharecollage", 2);
            // This path is assembled here, apart from the save call. It names the saved file only
            // if folderName, cachePath and the ".PNG" suffix match what was written.
            activity.prefsEditor.putString("path", new StringBuilder(Environment.getExternalStorageDirectory() + "/dcim/" + AppUtils.folderName).append("/").append(AppUtils.cachePath).append(".PNG").toString());

            // commit() writes synchronously, so "sharecollage" and "path" are stored before
            // ShareActivity starts.
            activity.prefsEditor.commit();
            Intent saveintent = new Intent(this.context, ShareActivity.class);

            this.context.startActivity(saveintent);
            activity.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    // crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropTransparent(Bitmap source) {
        // The bounds start inverted (minimum at full size, maximum at 0), so the first non-zero
        // pixel sets all four.
        int x1 = source.getWidth();
        int y1 = source.getHeight();
        int x2 = 0;
        int y2 = 0;
        for (int x = 0; x < source.getWidth(); x++) {
            for (int y = 0; y < source.getHeight(); y++) {
                // Only a pixel value of exactly 0 counts as empty. Any other value, even with zero
                // alpha, widens the bounds.
                if (source.getPixel(x, y) != 0) {
                    if (x1 > x) {
                        x1 = x;
                    }
                    if (y1 > y) {
                        y1 = y;
                    }
                    if (x2 < x) {
                        x2 = x;
                    }
                    if (y2 < y) {
                        y2 = y;
                    }
                }
            }
        }
        // Each size counts both ends. For example, non-empty columns 10 through 19 give a width
        // of 10.
        int resultWidth = x2 - x1 + 1;
        int resultHeight = y2 - y1 + 1;
        // With no non-empty pixel, x1 stays at the width and x2 at 0, so the size is not
        // positive and the source is returned as is.
        return (resultWidth <= 0 || resultHeight <= 0) ? source : Bitmap.createBitmap(source, x1, y1, resultWidth, resultHeight);
    }
}
