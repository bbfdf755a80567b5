/*
 * Produces a filtered preview bitmap for FilterActivity while a loading dialog is shown.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;

/**
 * Applies the PhotoFilter in params[0] through previewFilter off the UI thread and shows the result
 * in effectList.
 */
class FilterEffectTask extends AsyncTask<PhotoFilter, Void, Bitmap> {

    private LoadingDialog progressDialog;

    final FilterActivity activity;

    FilterEffectTask(FilterActivity activity2) {
        super();
        activity = activity2;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Loading Photo Effect...");
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(PhotoFilter... params) {
        // Only the first filter passed to execute is applied, so extra arguments are ignored, and
        // calling execute with none throws.
        return activity.previewFilter.applyFilter(params[0], "0");
    }

    @Override
    protected void onPostExecute(Bitmap result) {

        // A null result leaves the current preview in place, but the dialog is still dismissed
        // below.
        if (result != null) {
            activity.effectList.setBitmap(result);

        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
