/*
 * Click handler for a RatingActivity dialog button that only dismisses the dialog it was given;
 * the owner reference plays no part.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final RatingActivity owner;

    DialogDismissListener2(RatingActivity ratingActivity, Dialog dialog) {
        this.owner = ratingActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
