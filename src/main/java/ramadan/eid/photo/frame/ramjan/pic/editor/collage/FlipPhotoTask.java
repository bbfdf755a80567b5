package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * FlipPhotoTask.java
 *
 * A task for loading a photo into a placement in the background.
 */
class FlipPhotoTask extends AsyncTask<String, Void, Bitmap> {


    final PhotoTextEditActivity editor;
    private final String path;

    FlipPhotoTask( final PhotoTextEditActivity editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    	
    }

    @Override
    protected void onPostExecute(final Bitmap image) {
    	
        // Relies on SaveBitmapTask having set editor.flipDialog. If this task is started any
        // other way, that dialog may be null.
        editor.flipDialog.dismiss();
    	Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        
            			
        editor.collageView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(String... arg) {
    	// Uses the constructor path; execute arguments are ignored. editor.selectedItem must be
    	// non-null.
    	PhotoTextEditActivity.callPlaceImageInPath(editor, path, editor.selectedItem.getPlacement(), editor.selectedItem);
    	
        return null;
    }
}
