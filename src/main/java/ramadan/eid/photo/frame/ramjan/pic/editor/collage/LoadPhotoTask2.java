/*
 * Loads the photo at a given path into the editor's selected collage slot off the main thread,
 * showing a Loading Photo dialog while it runs. onPreExecute shows the dialog, doInBackground
 * calls editImage with the selected image's placement, and onPostExecute dismisses the dialog and
 * redraws the collage view.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.LoadingDialog;

class LoadPhotoTask2 extends AsyncTask<String, String, Bitmap> {

  final PhotoCollageActivity editor;
LoadingDialog progressDialog;
    private final String photoPath;

LoadPhotoTask2(PhotoCollageActivity activity, String photoPath) {

		super();
		editor=activity;
		this.photoPath = photoPath;
	}

	protected void onPreExecute() {

		progressDialog = new LoadingDialog(editor);
		progressDialog.setMessage("Loading Photo...");
		progressDialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... bitmaps) {
		// editor.selectedImage must be set before execute, and its placement is the slot that is
		// filled.
		editor.editImage(photoPath, editor.selectedImage.getPlacement(), editor.selectedImage);
		// No bitmap is returned; the photo reaches the collage through editImage, so
		// onLoadFinished receives null.
		return null;

	}

	@Override
	protected void onPostExecute(Bitmap returnedBitmap) {

		onLoadFinished(returnedBitmap);
	}

	protected void onLoadFinished(Bitmap returnedBitmap) {

		progressDialog.dismiss();
		editor.collageView.invalidate();
	}
}
