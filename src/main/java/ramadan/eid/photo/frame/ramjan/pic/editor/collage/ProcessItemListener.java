/*
 * Starts the flip chain for a collage image. The photo is decoded at screen size into
 * editor.tempBitmap, flipped with Orientation.Aaadis, and handed to SaveBitmapTask, which writes a
 * temp file and then starts FlipPhotoTask to reload it into the selected item.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.BitmapUtils;

class ProcessItemListener implements View.OnClickListener {

    private final Dialog dialog;
    private final Object item;
	final PhotoTextEditActivity editor;

    ProcessItemListener( final PhotoTextEditActivity editor, final Dialog dialog, final Object item) {
    	this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {

        dialog.dismiss();

        final Point p = new Point();
		final Point q = editor.getScreenSize();

		editor.tempBitmap = BitmapUtils.decodeSampledBitmap(
				editor, q.x,
				q.y, true, null, ((CollageImage) item).getPath().toString());
		
		try {
			// If decoding returns null, nothing else happens, and the dialog has already been
			// closed.
			if (editor.tempBitmap != null) {
				Bitmap flip = PhotoTextEditActivity.flipBitmap(editor.tempBitmap, Orientation.Aaadis);
				SaveBitmapTask one = new SaveBitmapTask(editor, flip);
				// lastPath is passed to execute, but SaveBitmapTask builds its own file path and
				// overwrites lastPath.
				one.execute(editor.lastPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
