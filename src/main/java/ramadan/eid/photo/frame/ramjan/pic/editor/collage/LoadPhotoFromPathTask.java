/*
 * Adds a photo from a file path to the collage in the background. A loading dialog is shown on the
 * UI thread, then callAddImageAlongPath runs with the first string passed to execute, and
 * afterwards the dialog is dismissed and collageView is redrawn.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;

/**
 * LoadPhotoFromPathTask.java
 *
 * A task for loading a photo into a placement in the background.
 */
class LoadPhotoFromPathTask extends AsyncTask<String, Void, Bitmap> {
	final PhotoTextEditActivity editor;
    LoadingDialog progress;

    LoadPhotoFromPathTask( final PhotoTextEditActivity editor) {
        this.editor = editor;
    }

    @Override
    protected void onPreExecute() {
        progress = new LoadingDialog(editor);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    @Override
    protected void onPostExecute(final Bitmap image) {
        progress.dismiss();
        
        editor.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground( String... arg) {
        // arg[0] is the path, so execute must be given at least one string.
        PhotoTextEditActivity.callAddImageAlongPath(editor, arg[0]);

        return null;
    }
}
