/*
 * Runs editPath on the first string parameter in the background behind a "Loading Photo..."
 * dialog, then dismisses the dialog and redraws the collage view.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;

class PhotoLoadTask extends AsyncTask<String, Void, Bitmap> {

    final PhotoCollageActivity editor;

    private LoadingDialog progressDialog;

    PhotoLoadTask(PhotoCollageActivity collageEditorActivity) {
        super();
        editor = collageEditorActivity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(editor);
        progressDialog.setMessage("Loading Photo...");
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // editPath updates the activity directly, so no bitmap is returned and onPostExecute
        // ignores its argument. execute must be given at least one path.
        editor.editPath(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        progressDialog.dismiss();
        editor.collageView.invalidate();
    }
}
