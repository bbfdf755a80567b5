/*
 * Runs one photo filter off the UI thread: onPreExecute shows a loading dialog, doInBackground
 * passes the first PhotoFilter to the activity's previewFilter, and onPostExecute hands any
 * non-null bitmap to the activity's effectList before dismissing the dialog.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;

class ApplyEffectTask extends AsyncTask<PhotoFilter, Void, Bitmap> 
{
    /**
     * Created in onPreExecute on the UI thread, then checked for null in afterEffect before it is
     * dismissed.
     */
    private LoadingDialog progress;
	final FilterActivity activity;
	
	ApplyEffectTask(final FilterActivity activity)
	{
		 super();
		 this.activity = activity;
	}

	@Override
	protected void onPreExecute() 
	{
		progress = new LoadingDialog(activity);
		progress.setMessage("Loading Photo Effect...");
		progress.show();
	}

	protected Bitmap applyEffect(PhotoFilter... params) 
	{
		// Only the first PhotoFilter is applied, so execute must get at least one.
		Bitmap bitmap = activity.previewFilter.applyFilter(params[0], "0");
		
		return bitmap;
	}

	protected void afterEffect(Bitmap result) 
	{
		// A null result leaves effectList unchanged, but the dialog is still dismissed.
		if (result != null) 
		{
			activity.effectList.setBitmap(result);
		}
		
		if (progress != null) {
			progress.dismiss();
		}
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		afterEffect(result);
	}

	@Override
	protected Bitmap doInBackground(PhotoFilter... params) {
		return applyEffect(params);
	}
}
