/*
 * Crops a bitmap to its non-transparent area and writes it as a PNG into a temp folder on external
 * storage while a loading dialog shows. AsyncTask runs onPreExecute on the UI thread to show the
 * dialog, and runs doInBackground off it to crop and write through saveBitmap. onPostExecute runs
 * back on the UI thread to close the dialog and pass the file path to the activity's
 * FilterCallback, with a toast on failure.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.d;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.AppUtils;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.callbacks.FilterCallback;

public class SaveTask extends AsyncTask<Void, Void, Void> {

    private static Activity activity;
    private LoadingDialog progressDialog;
    private boolean saved;
    private Bitmap bitmap;
    private FilterCallback callback;
    private String savedPath;

    public SaveTask(Activity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
        // The activity must implement FilterCallback, or this cast throws when the task is
        // created.
        callback = (FilterCallback) activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Set Photo Effect...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }


    protected Void saveInBackground(Void... params) {
        saved = saveBitmap();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        finishSave(result);
    }


    @SuppressLint("ShowToast")
    protected void finishSave(Void result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Both branches pass savedPath. It is set only once the file is written, so after a
        // failed write it is null.
        if (saved) {
            callback.onSaveComplete(savedPath);
        } else {
            callback.onSaveComplete(savedPath);
            Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    public boolean saveBitmap() {
        this.bitmap = cropToContent(bitmap);
        File myDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppUtils.folderName + "/temp");
        // The file name is "temp_" followed by the current epoch time in milliseconds.
        String fname = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        File imageFile = new File(myDir, fname + "." + "" + ".png");

        try {
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            // savedPath and saved are set only after the stream is written and closed, so a
            // failure in compress, flush or close leaves them unset.
            savedPath = imageFile.getAbsolutePath();
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        }
        // The bitmap field, now holding the cropped result, is recycled on success and failure
        // alike, so the saved file is the only output.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        return saved;
    }

    /**
     * Finds the bounding box of every pixel that is not exactly 0 (Color.TRANSPARENT) by reading
     * each pixel once, column by column, then cuts that box out. A pixel with zero alpha but
     * non-zero color bits counts as content.
     */
    private Bitmap cropToContent(Bitmap bmp) {
        int h = bmp.getHeight();
        int w = bmp.getWidth();
        int smallX = w;
        int bigX = 0;
        int smallY = h;
        int bigY = 0;
        for (int i = 0; i < bmp.getWidth(); i++) {
            for (int j = 0; j < bmp.getHeight(); j++) {
                if (bmp.getPixel(i, j) != Color.TRANSPARENT) {
                    if (smallY > j) {
                        smallY = j;
                    }
                    if (bigY < j) {
                        bigY = j;
                    }
                    if (smallX > i) {
                        smallX = i;
                    }
                    if (bigX < i) {
                        bigX = i;
                    }
                }
            }
        }

        // Example: content in columns 10..19 gives newW 10. Fully transparent input gives sizes
        // of 0 or less, and the bitmap is returned uncropped.
        int newW = (bigX - smallX) + 1;
        int newH = (bigY - smallY) + 1;

        if (newW > 0 && newH > 0) {
            bmp = Bitmap.createBitmap(bmp, smallX, smallY, newW, newH);
        }
        return bmp;
    }
}
