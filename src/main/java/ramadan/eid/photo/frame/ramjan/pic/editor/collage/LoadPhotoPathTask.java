/*
 * Places the photo at the constructor's path into the selected item's placement on a background
 * thread. It shows a loading dialog with no message until the work finishes, then redraws
 * collageView.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;

class LoadPhotoPathTask extends AsyncTask<String, Void, Bitmap> {

    final PhotoTextEditActivity editor;
    LoadingDialog progress;
    private final String path;

    LoadPhotoPathTask( final PhotoTextEditActivity editor, final String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        progress = new LoadingDialog(editor);
        progress.show();
    }

    @Override
    protected void onPostExecute(final Bitmap image) {
        progress.dismiss();
        
        editor.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground( final String... strings) {
    	// The path comes from the field, not from the execute arguments, and editor.selectedItem
    	// must be non-null when this runs.
    	PhotoTextEditActivity.callPlaceImageInPath(editor, path, editor.selectedItem.getPlacement(), editor.selectedItem);
    	
        return null;
    }
}
