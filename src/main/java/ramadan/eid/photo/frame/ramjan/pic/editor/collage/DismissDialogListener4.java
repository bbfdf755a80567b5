/*
 * On click, it only dismisses the dialog passed in. The CollageActivity reference is held but
 * plays no role.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener4 implements View.OnClickListener {

    final CollageActivity activity;

    private final Dialog dialog;

    DismissDialogListener4(CollageActivity collageActivity, Dialog d) {
        activity = collageActivity;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
