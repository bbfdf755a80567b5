/*
 * Dialog button that closes the dialog and opens ImagePickerActivity for a result with request
 * code 105, the code the editor's result handling uses to recognise this request.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCreationsListener implements View.OnClickListener {

    private final Dialog dialog;
	final PhotoTextEditActivity editor;

    OpenCreationsListener( final PhotoTextEditActivity editor, final Dialog dialog) {
    	this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Intent intent = new Intent(editor, ImagePickerActivity.class);
        editor.startActivityForResult(intent, 105);
    }
}
