/*
 * Saves the finished collage in the background, then opens the share screen. saveCollage crops
 * away fully transparent borders, names the file after the app plus a millisecond timestamp,
 * overlays the watermark drawable and passes the result to ImageSaver. afterSave runs on the UI
 * thread: it closes the editor's progress dialog and, on success, stores the share settings,
 * starts ShareActivity and shows an interstitial ad.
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

/**
 * SaveCollageTask.java
 *
 * A task for saving the collage to the images library in the background.
 */
public class SaveCollageTask extends AsyncTask<Void, Void, Void> {


    final PhotoTextEditActivity editor;
	private Context context;
    private int width;
    private int height;
    /**
     * Set only in saveCollage. It stays false when the bitmap had zero width or height, so
     * afterSave then reports failure.
     */
    private boolean saveSucceeded;

    public SaveCollageTask(PhotoTextEditActivity photoTextEditActivity, final Context c, final Bitmap b) {

    	this.editor = photoTextEditActivity;
        context = c;
        width = b.getWidth();
        height = b.getHeight();

        // The bitmap is shared through AppUtils.frameBitmap, which saveCollage replaces with the
        // cropped version.
        AppUtils.frameBitmap = b;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    protected void onPostExecute(Void result) {

        afterSave(result);
    }
    
    @Override
    protected Void doInBackground(Void... params) 
    {
    	return saveCollage(params);
    }

    protected Void saveCollage(Void... params) 
    {
        // The width and height given to ImageSaver are the original size recorded in the
        // constructor, not the size after cropping.
        if (width != 0 && height != 0) {

        	AppUtils.frameBitmap = cropTransparent(AppUtils.frameBitmap);
        	
        	// The name is the app name, an underscore and the current time in milliseconds;
        	// afterSave builds the stored path from this same value.
        	AppUtils.cachePath = new StringBuilder(String.valueOf(context.getString(R.string.app_name)))
        			.append("_").append(Calendar.getInstance().getTimeInMillis()).toString();

        	saveSucceeded =
        			ImageSaver.saveBitmap(
        					editor.getApplicationContext(), AppUtils.overlayBitmaps(
        							AppUtils.frameBitmap, BitmapFactory.decodeResource(editor.getResources(), R.drawable.watermarkicns)),
        							width, height, AppUtils.cachePath);
        }
        
        return null;
    }

    protected void afterSave(Void result) 
    {
        if (editor.progressDialog != null)
        {
        	editor.progressDialog.dismiss();
        }
        
        if (saveSucceeded) {
        	
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppUtils.sampleSize = 2;
            // sampleSize is set to 2 and stored under "sharecollage"; the full path, built from
            // the same folder and cachePath, is stored under "path".
            editor.prefsEditor.putInt("sharecollage", AppUtils.sampleSize);

            editor.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + 
            		AppUtils.folderName + "/" + AppUtils.cachePath + ".PNG".toString());

            // commit runs before ShareActivity starts, so the new activity can read these values.
            editor.prefsEditor.commit();

            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);
           
            editor.showInterstitialAd();

        } else
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();

        super.onPostExecute(result);
    }

    /**
     * A pixel counts as transparent only when its whole ARGB value is 0. If opaque pixels occupy
     * only columns 10-50 and rows 20-80, the crop starts at (10,20) and is 41x61. When no pixel
     * is opaque, the source is returned unchanged.
     */
    private Bitmap cropTransparent(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        // The minimums start at the far edge and the maximums at 0, so the first opaque pixel sets
        // all four bounds.
        int minX = width;
        int minY = height;
        int maxX = 0;
        int maxY = 0;

        for (int i = 0; i < source.getWidth(); i++) {
            for (int j = 0; j < source.getHeight(); j++) {
                if (source.getPixel(i, j) == 0) {
                    //transparent pixel
                } else {
                    if (minY > j)
                        minY = j;

                    maxY = maxY < j ? j : maxY;

                    if (minX > i)
                        minX = i;

                    if (maxX < i) {
                        maxX = i;
                    }
                }
            }
        }

        width = maxX - minX + 1;
        height = maxY - minY + 1;

        // When no pixel is opaque, maxX stays 0 and minX stays at the width; for a 100-pixel-wide
        // bitmap the computed width is 0 - 100 + 1 = -99, so this test fails.
        if (width > 0 && height > 0)
            return Bitmap.createBitmap(source, minX, minY, width, height);
        else
            return source;
    }
}
