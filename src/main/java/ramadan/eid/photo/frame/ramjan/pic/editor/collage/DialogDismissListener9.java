/*
 * Click handler for a ShareActivity dialog button that only dismisses the dialog it was given; the
 * owner is not used.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener9 implements View.OnClickListener {
    private final Dialog dialog;
    final ShareActivity owner;

    DialogDismissListener9(ShareActivity shareActivity, Dialog dialog) {
        this.owner = shareActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
