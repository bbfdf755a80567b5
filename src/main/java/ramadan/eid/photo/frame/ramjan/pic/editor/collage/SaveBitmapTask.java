/*
 * Writes a bitmap to a timestamped PNG in a temp folder on external storage, then starts
 * FlipPhotoTask to load that file back into the selected item. State is shared through the editor:
 * flipDialog is opened here and closed by FlipPhotoTask, lastPath is set during the save and read
 * in afterSave, isDirty records whether the write succeeded, and tempBitmap is recycled after the
 * write.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;

/**
 * SaveBitmapTask.java
 *
 * A task for saving a bitmap to storage.
 */
class SaveBitmapTask extends AsyncTask<String, Void, Bitmap> {


	final PhotoTextEditActivity editor;
	private final Bitmap bitmap;
	
	SaveBitmapTask( final PhotoTextEditActivity editor, final Bitmap bitmap) {
		this.editor = editor;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() 
	{
		// The dialog is stored on the editor, not in this task, because FlipPhotoTask dismisses
		// it after the chained reload.
		editor.flipDialog = new LoadingDialog(editor);
		editor.flipDialog.setMessage("Flip Photo...");
		editor.flipDialog.show();
	}

	protected Bitmap saveBitmap(final String... params) 
	{
    	File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() 
    			+ "/dcim/" + AppUtils.folderName + "/temp");
    	
    	// The name includes the current time in milliseconds, so saves made in different
    	// milliseconds do not overwrite each other.
    	String Fname = "temp" + "_" + Calendar.getInstance().getTimeInMillis();
    	
		if (!wallpaperDirectory.exists()) 
        	wallpaperDirectory.mkdirs();
        
    	File file = new File(wallpaperDirectory, Fname + "." + ".png");
        String path = file.getAbsolutePath();
        try {
        	// lastPath is set before the write, so it still points at the file if compress throws,
        	// and afterSave still starts the reload in that case.
        	editor.lastPath = path;
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                out.flush();
            }
            editor.isDirty = true;
        } 
        catch (Exception e) {
            e.printStackTrace();
            editor.isDirty = false;
        }

        // Frees the decoded source that ProcessItemListener left on the editor once the write has
        // been attempted.
        if (editor.tempBitmap != null) {
        	editor.tempBitmap.recycle();
        	editor.tempBitmap = null;
        }

        return null;
    }

    @Override
    protected void onPostExecute(final Bitmap result) {

    	afterSave(result);
    }

    @Override
    protected Bitmap doInBackground(String... params) 
    {
    	return saveBitmap(params);
    }

    protected void afterSave(Bitmap result) 
    {
    	try {
    		// This runs on the UI thread after the save, so FlipPhotoTask is started from there.
    		if (editor.lastPath != null) {
				// load photo from path
				FlipPhotoTask flipPhoto = new FlipPhotoTask(editor, editor.lastPath);
				flipPhoto.execute(editor.lastPath);
			}
    		
    	} catch (final Exception ex) {
    		ex.printStackTrace();
    	}
    }
}
