package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.effects.FilterItem;

/**
 * Applies the FilterItem in params[0] through previewFilter off the UI thread and shows the result
 * in effectList.
 */
class FilterEffectTask extends AsyncTask<FilterItem, Void, Bitmap> {

    private ProgressDialogHelper progressDialog;

    final FilterActivity activity;

    FilterEffectTask(FilterActivity activity2) {
        super();
        activity = activity2;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialogHelper(activity);
        progressDialog.setMessage("Loading Photo Effect...");
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(FilterItem... params) {
        return activity.previewFilter.applyFilter(params[0], "0");
    }

    @Override
    protected void onPostExecute(Bitmap result) {

        // A null result leaves effectList unchanged. The dialog is still dismissed whenever it
        // exists.
        if (result != null) {
            activity.effectList.setBitmap(result);

        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
