/*
 * Saves the edited image in the background, then opens the share screen. The constructor records
 * the bitmap's size and stores the bitmap in AppUtils.frameBitmap. doInBackground crops the
 * transparent edges, sets a timestamped name in AppUtils.cachePath, overlays the watermark
 * drawable and saves through ImageSaver, recording the outcome in saved. onPostExecute runs on the
 * UI thread: it dismisses the loading dialog, then either writes the share preferences, starts
 * ShareActivity and shows an interstitial, or shows a failure toast.
 */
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

public class SaveImageTask2 extends AsyncTask<Void, Void, Void>
{

	final Pcescrapbokcollagenams activity;
	
    private Context context;

    private int width;

    private int height;

    /**
     * Set on the background thread and read in onPostExecute, which AsyncTask runs afterwards.
     * Starts false, so skipped work reports as a failure.
     */
    private boolean saved;

    public SaveImageTask2(Pcescrapbokcollagenams activity, Context context, Bitmap bitmap)
    {
    	this.activity = activity;
        this.context = context;
        // Size is taken here, before cropping, and passed unchanged to saveBitmap.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        AppUtils.frameBitmap = bitmap;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params)
    {
    	// A bitmap with zero width or height skips all work, leaving saved false.
    	if(width!=0 && height !=0){
    		AppUtils.frameBitmap = cropTransparentBorders(AppUtils.frameBitmap);
    		 // The name is the app name, '_' and the current milliseconds; the path preference
    		 // written after a successful save uses the same name.
    		 AppUtils.cachePath = new StringBuilder(context.getString(R.string.app_name)).append('_').append(Calendar.getInstance().getTimeInMillis()).toString();
    	        Bitmap bm1 = BitmapFactory.decodeResource(activity.getResources(),
						R.drawable.watermarkicns);
    	        Bitmap resultBitmap =  AppUtils.overlayBitmaps(AppUtils.frameBitmap, bm1);
    	        saved = ImageSaver.saveBitmap(activity.getApplicationContext(), resultBitmap, width, height, AppUtils.cachePath);
    	}
       
        return null;
    }

    @Override
    protected void onPostExecute(Void data) 
    {
        if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}
    	if (saved) {
				
    		Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show(); 
    		AppUtils.sampleSize = 2;
			// These preferences are committed before ShareActivity starts.
			activity.editor.putInt("sharecollage", 2);
			activity.editor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" +AppUtils.folderName + "/" + AppUtils.cachePath +".PNG".toString());
			activity.editor.commit();
			
			Intent intent = new Intent(context, ShareActivity.class);
			context.startActivity(intent);
			activity.showInterstitial();
			
		} else
		{
			Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
		}

        super.onPostExecute(data);
    }
    
    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap cropTransparentBorders(Bitmap bitmap){
	    // top and left start at the maximum and bottom and right at 0, so each non-empty pixel can
	    // only tighten the box.
	    int top = bitmap.getHeight();
	    int left = bitmap.getWidth();
	    int bottom = 0;
	    int right = 0;
	    for(int x = 0; x < bitmap.getWidth(); x++) {
	        for(int y = 0; y < bitmap.getHeight(); y++) {
	            // Only the int 0 (transparent black) counts as empty.
	            if(bitmap.getPixel(x, y)!=0) {
	                top = y < top ? y : top;
	                bottom = y > bottom ? y : bottom;
	                left = x < left ? x : left;
	                right = x > right ? x : right;
	            }
	        }
	    }
	    int width = right - left + 1;
	    int height = bottom - top + 1;
	    // If no pixel is non-empty, the width becomes 0 - width + 1. For a 100-pixel-wide bitmap
	    // that is -99, so the original is returned. Content spanning x 10..19 and y 5..9 gives a
	    // 10x5 crop at (10, 5).
	    if(width > 0 && height > 0)
	        bitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
	    return bitmap;
	}

}
