/*
 * Applies the given flip type to the selected image through editImage off the UI thread. It then
 * dismisses the activity's flipDialog, shows a success toast and redraws the collage.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask<String, Void, Bitmap> {

    final PhotoCollageActivity editor;

    private final String flipType;

    FlipPhotoTask2(PhotoCollageActivity collageEditorActivity, String ftype) {
        super();
        editor = collageEditorActivity;
        flipType = ftype;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // selectedImage must be non-null before execute, since it supplies both the placement and
        // the image itself.
        editor.editImage(flipType, editor.selectedImage.getPlacement(),
                editor.selectedImage);

        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {

        // This task only closes flipDialog, so that dialog must already exist by the time the flip
        // finishes.
        editor.flipDialog.dismiss();
        Toast.makeText(editor,
                "Flip Photo Successfully !!", Toast.LENGTH_SHORT)
                .show();
        editor.collageView.invalidate();

    }
}
