/*
 * Same flow as LoadPhotoPathTask, but with a "Loading Photo..." message: the photo at the stored
 * path is placed into the selected item's placement on a background thread, then the dialog closes
 * and collageView repaints.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;

/**
 * LoadPhotoTask.java
 *
 * A task for loading a photo into a placement in the background.
 */
class LoadPhotoTask extends AsyncTask<String, Void, Bitmap> {


    final PhotoTextEditActivity editor;
    LoadingDialog progress;
    private final String path;

    LoadPhotoTask( final PhotoTextEditActivity editor, String path) {
        this.editor = editor;
        this.path = path;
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
    protected Bitmap doInBackground(String... arg) {
    	// editor.selectedItem is read on the background thread, so it must be set before execute
    	// and must stay set while the task runs; the execute arguments are ignored.
    	PhotoTextEditActivity.callPlaceImageInPath(editor, path, editor.selectedItem.getPlacement(), editor.selectedItem);
    	
        return null;
    }
}
