/*
 * Saves a finished collage off the main thread and then opens the share screen. The constructor
 * records the bitmap's size and puts the bitmap into the static AppUtils.frameBitmap.
 * doInBackground crops away the transparent margins, lays the watermark drawable over the result
 * and passes it to ImageSaver under a new AppUtils.cachePath. onPostExecute reports the outcome;
 * on success it stores the share path in the activity's preferences and starts ShareActivity. The
 * bitmap and the file name travel between these steps through static AppUtils fields, not through
 * task fields.
 */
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

public class SaveCollageTask2 extends AsyncTask<Void, Void, Void> {
    final Pceinstacolgnames activity;
    private int height;
    /**
     * Stays false unless ImageSaver.saveBitmap reports success, so an early return from
     * doInBackground ends in the failure toast.
     */
    private boolean saved;
    private int width;
    /**
     * Used for the toasts and to start ShareActivity. The activity field supplies resources,
     * preferences, the dialog and the ad.
     */
    private Context context;
 
    @Override
    protected Void doInBackground(Void... arg0) {
    	
        // A zero dimension leaves nothing to crop or save. Returning here keeps saved false.
        if(width == 0 || height == 0) {
            return null;
        }
        AppUtils.frameBitmap = cropTransparent(AppUtils.frameBitmap);
                // The name is the app name, an underscore and the current time in milliseconds, so
                // each save gets a distinct name. The stored share path reuses the same value.
                AppUtils.cachePath = context.getString(R.string.app_name)+"_"+Calendar.getInstance().getTimeInMillis();
                
                Bitmap textBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermarkicns);
                
                
                // width and height are the uncropped size recorded in the constructor, not the
                // size of the cropped bitmap.
                saved = ImageSaver.saveBitmap(activity.getApplicationContext(), AppUtils.overlayBitmaps(AppUtils.frameBitmap, textBitmap), 
                		width, height, AppUtils.cachePath);
         
        return null;
    }
 
    @Override
    protected void onPostExecute(Void result) {
    	// The dialog belongs to the activity and may be absent, hence the null check.
    	if(activity.progressDialog != null) {
	        activity.progressDialog.dismiss();
    	}    
                        if(saved) {
                        	
                        	
                        	 	Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
                        		
                        		AppUtils.sampleSize=2;
            					activity.prefsEditor.putInt("sharecollage", 2);
            					// This path is assembled here from cachePath. saveBitmap returns
            					// only a boolean, so the string is not checked against where the
            					// file was written.
            					activity.prefsEditor.putString("path", Environment.getExternalStorageDirectory()
    									+ "/dcim/" + AppUtils.folderName + "/"+ AppUtils.cachePath + ".PNG".toString());
            					
            					// commit writes synchronously, so both values are stored before
            					// ShareActivity starts.
            					activity.prefsEditor.commit();
            					Intent intent = new Intent(context, ShareActivity.class);
            					context.startActivity(intent);         						
                        	activity.showInterstitial();
                        } else {
                            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
                        }
        super.onPostExecute(result);
    }
 
    /**
     * The bitmap must be non-null. Its size is read here, before any cropping.
     */
    public SaveCollageTask2(Pceinstacolgnames activity,  Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        AppUtils.frameBitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Finds the bounding box of every pixel whose value is not exactly 0 (Color.TRANSPARENT) and
     * cuts that box out. A pixel with zero alpha but non-zero RGB still counts as content.
     */
    private Bitmap cropTransparent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The bounds start past the far edges (top at height, left at width, right and bottom at
        // 0), so the first pixel with content sets all four.
        int top = height;
        int left = width;
        int right = 0;
        int bottom = 0;
        // The outer variable y walks columns and x walks rows, matching getPixel(column, row). top
        // and bottom track rows; left and right track columns.
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < height; x++) {

                if (bitmap.getPixel(y, x) != Color.TRANSPARENT) {
                    if (top > x) {
                        top = x;
                    }
                    if (bottom < x) {
                        bottom = x;
                    }
                    if (left > y) {
                        left = y;
                    }
                    if (right < y) {
                        right = y;
                    }
                }

            }
        }
        // Example: opaque pixels in columns 10..109 give left 10 and width 100.
        width = right - left + 1;
        height = bottom - top + 1;
        // A fully transparent bitmap leaves right below left, so the result is not positive and
        // the bitmap comes back uncropped.
        if(width>0 && height>0){
            Bitmap cropImg = Bitmap.createBitmap(bitmap, left, top, width, height);
            return cropImg;
        }
        else{
        	
            return bitmap;
        }
    }

};
