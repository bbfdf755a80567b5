/*
 * Finishes text entry and turns the typed text into a sticker. If the edit text is empty, a toast
 * appears and nothing else changes. Otherwise focus is taken off the field, the done tab is marked
 * selected and the keyboard is hidden. The edit text view is then drawn into a bitmap and added to
 * the sticker view as a drawable sticker, and the text dialog is dismissed.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class DoneTextClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    DoneTextClickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // An empty field leaves the dialog open and the tabs as they were. The 0 duration is the
        // value of Toast.LENGTH_SHORT.
        if (activity.editText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", 0).show();
            return;
        }
        // Focus is removed before the snapshot below, so the bitmap is taken of a field that no
        // longer holds focus.
        activity.editText.setFocusableInTouchMode(false);
        activity.editText.setFocusable(false);
        activity.editText.clearFocus();
        activity.firstTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.secondTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thirdTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textureTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.sixthTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.doneTab.setBackgroundResource(R.color.backpintpaint);


        Pceinstacolgnames.hideKeyboard(activity, activity.editText);
        // The sticker wraps the bitmap made from the edit text at this moment, with the activity's
        // resources supplying display density.
        BitmapDrawable bitmapdrawable = new BitmapDrawable(activity.getResources(), Pceinstacolgnames.viewToBitmap(activity.editText));
        activity.stickerView.addSticker(new StickerDrawable(bitmapdrawable));
        activity.textDialog.dismiss();
    }
}
