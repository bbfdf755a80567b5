package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.effect.FilterItem;

class ApplyEffectTask extends AsyncTask<FilterItem, Void, Bitmap> 
{
    private ProgressDialogHelper progress;
	final Xpoetrasajp1 activity;
	
	ApplyEffectTask(final Xpoetrasajp1 activity)
	{
		 super();
		 this.activity = activity;
	}

	@Override
	protected void onPreExecute() 
	{
		progress = new ProgressDialogHelper(activity);
		progress.setMessage("Loading Photo Effect...");
		progress.show();
	}

	protected Bitmap applyEffect(FilterItem... params) 
	{
		// Only the first FilterItem is applied, so execute must get at least one.
		Bitmap bitmap = activity.filterCatalog.applyFilter(params[0], "0");
		
		return bitmap;
	}

	protected void afterEffect(Bitmap result) 
	{
		// A null result leaves the preview as it was, but the progress dialog is still dismissed.
		if (result != null) 
		{
			activity.previewView.setBitmap(result);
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
	protected Bitmap doInBackground(FilterItem... params) {
		return applyEffect(params);
	}
}
