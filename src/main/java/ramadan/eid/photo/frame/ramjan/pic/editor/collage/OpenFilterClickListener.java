/*
 * Closes the dialog and starts FilterActivity for the tapped CollageImage, passing its path under
 * the extra inputpath.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenFilterClickListener implements View.OnClickListener {

    final PhotoCollageActivity editor;

    private final Dialog dialog;
    private final Object item;

    OpenFilterClickListener(PhotoCollageActivity collageEditorActivity, Dialog d,
                            Object item2) {
        editor = collageEditorActivity;
        dialog = d;
        item = item2;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(editor, FilterActivity.class);
        intent.putExtra("inputpath", ((CollageImage) item).getPath());
        // Request code 101 lets the editor's onActivityResult tell this filter result apart from
        // other results.
        editor.startActivityForResult(intent, 101);
    }
}
