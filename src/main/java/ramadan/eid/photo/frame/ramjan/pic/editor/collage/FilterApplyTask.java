/*
 * Runs editImage with the stored filter name on the selected image and its placement off the UI
 * thread, behind a LoadingDialog, then redraws the collage view.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;

class FilterApplyTask extends AsyncTask<String, Void, Bitmap> {

    final PhotoCollageActivity editor;

    private final String filterName;
    private LoadingDialog progressDialog;

    FilterApplyTask(PhotoCollageActivity collageEditorActivity, String fname) {
        super();
        editor = collageEditorActivity;
        filterName = fname;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(editor);
        progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // editImage changes the activity's state directly and nothing is returned, so
        // onPostExecute only closes the dialog and invalidates. selectedImage must be set before
        // execute.
        editor.editImage(filterName, editor.selectedImage.getPlacement(),
                editor.selectedImage);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        progressDialog.dismiss();
        editor.collageView.invalidate();
    }
}
