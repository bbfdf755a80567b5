/*
 * Turns the typed text into an item on the collage. When previewText is not empty, it ends
 * editing, highlights okIcon, hides the keyboard and renders previewText to a bitmap with
 * captureView. That bitmap is wrapped in a CollageImage, added to collageView, marked unselected
 * and as an overlay, and centred using the collage bitmap's size. Finally the view is redrawn and
 * fontDialog is dismissed. Empty text only shows a toast and leaves the dialog open.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.Toast;

class ConfirmTextClickListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    ConfirmTextClickListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a length of zero is rejected, so text made only of spaces still passes.
        if (activity.previewText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped in both touch and non-touch modes, so previewText stops taking
            // input once the text is committed.
            activity.previewText.setFocusableInTouchMode(false);
            activity.previewText.setFocusable(false);
            activity.previewText.clearFocus();

            activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.okIcon.setBackgroundResource(R.color.backpintpaint);

            PhotoTextEditActivity.hideKeyboard(activity, activity.previewText);
            activity.collageView.setFreHandDrawMode(false);
            // The bitmap comes from previewText's current look, so the font, colours, shadow and
            // alignment set in the other tabs are built into the image.
            CollageImage im = new CollageImage(PhotoTextEditActivity.captureView(activity.previewText), activity.getResources());
            activity.collageView.addImage(im);
            im.setSelected(false);
            im.setOverlay(true);
            // cropwh holds the collage bitmap's width and then its height, for example {1080,
            // 1920}, and is passed to centerItem.
            int[] cropwh = new int[2];
            cropwh[0] = activity.collageView.getBitmap().getWidth();
            cropwh[1] = activity.collageView.getBitmap().getHeight();
            activity.collageView.centerItem(activity, true, cropwh);
            activity.collageView.invalidate();
            activity.fontDialog.dismiss();
        }
    }
}
