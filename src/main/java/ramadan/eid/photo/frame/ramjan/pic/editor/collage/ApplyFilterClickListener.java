/*
 * Handles a dialog click by decoding the chosen CollageImage's path as a bitmap bounded by the
 * screen size and storing it as the activity's frameBitmap. When decoding yields a bitmap, it
 * starts a SaveImageTask on selectedPath with the result of prepareBitmap in mode Aaadis.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.BitmapUtils;

class ApplyFilterClickListener implements View.OnClickListener {

    final PhotoCollageActivity editor;

    private final Dialog dialog;
    private final Object item;

    ApplyFilterClickListener(PhotoCollageActivity collageEditorActivity, Dialog d,
                             Object item2) {
        editor = collageEditorActivity;
        dialog = d;
        item = item2;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog closes even if decoding or saving later fails.
        dialog.dismiss();
        Point size = new Point();
        size = editor.getScreenSize();
        // item must be a CollageImage; the cast sits outside the try block, so any other type
        // throws from the click.
        editor.frameBitmap = BitmapUtils.decodeSampledBitmap(editor,
                size.x, size.y, true, null, ((CollageImage) item).getPath()
                        .toString());
        // Any exception from preparing or starting the save is printed and swallowed, so the click
        // itself does not throw.
        try {
            if (editor.frameBitmap != null) {
                SaveImageTask saveBitmap = new SaveImageTask(editor,
                        PhotoCollageActivity.prepareBitmap(editor.frameBitmap,
                                ChoiceMode.Aaadis));
                saveBitmap.execute(editor.selectedPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
