/*
 * Confirm handler for the text dialog. Non-empty text ends editing, resets the tab buttons, hides
 * the keyboard, turns a capture of the text view into a sticker and closes the dialog, in that
 * order. Empty text leaves the dialog open.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

/**
 * OK of the text dialog: the editor is drawn into a bitmap, added as a sticker, and the dialog is
 * closed. Empty text only shows a toast.
 */
class TextConfirmListener implements View.OnClickListener {

    final Pcecadnameacts activity;

    TextConfirmListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.textView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Editing is ended before the capture below, so the view is snapshotted out of edit
            // mode.
            activity.textView.setFocusableInTouchMode(false);
            activity.textView.setFocusable(false);
            activity.textView.clearFocus();

            // Every tab button goes back to the unselected background, except tabButton6, which
            // gets a plain colour.
            activity.tabButton1.setBackgroundResource(R.drawable.nobtnselctors);
            activity.tabButton2.setBackgroundResource(R.drawable.nobtnselctors);
            activity.tabButton3.setBackgroundResource(R.drawable.nobtnselctors);
            activity.tabButton4.setBackgroundResource(R.drawable.nobtnselctors);
            activity.tabButton5.setBackgroundResource(R.drawable.nobtnselctors);
            activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
            activity.tabButton6.setBackgroundResource(R.color.backpintpaint);

            Pcecadnameacts.hideKeyboard(activity, activity.textView);
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Pcecadnameacts.captureView(activity.textView));
            // addSticker centres the snapshot, shrinking it if needed, and makes it the current
            // sticker.
            activity.stickerView.addSticker(new StickerDrawable(drawable));
            activity.textDialog.dismiss();
        }
    }
}
