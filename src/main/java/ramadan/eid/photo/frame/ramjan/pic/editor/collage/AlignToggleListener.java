/*
 * Handles taps on the alignment tab of PhotoTextEditActivity. It restyles the seven tab icons so
 * that alignIcon alone gets R.color.backpintpaint, then advances the activity's shared
 * textAlignMode field. The new mode decides previewText's gravity and the image on alignIcon. The
 * mode is only read and written here and lives on the activity, so it persists across taps.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    AlignToggleListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tab icon is reset before this tab is highlighted. Of the seven icons, only
        // alignIcon ends with the backpintpaint background.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.color.backpintpaint);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // textAlignMode cycles 1 → 2 → 3 → 1, giving left, right, then centre alignment. Any other
        // value leaves gravity and the icon unchanged, but the tab is still highlighted.
        if (activity.textAlignMode == 1) {
            // The stored mode is the state the next tap reads, not the alignment just applied.
            // Starting at 1, taps give LEFT (mode 2), then RIGHT (mode 3), then CENTER (back to
            // mode 1).
            activity.textAlignMode = 2;
            activity.previewText.setGravity(Gravity.LEFT);
            activity.alignIcon.setImageResource(R.drawable.lftxt);
        } else {
            if (activity.textAlignMode == 2) {
                activity.textAlignMode = 3;
                activity.previewText.setGravity(Gravity.RIGHT);
                activity.alignIcon.setImageResource(R.drawable.fntright);
            } else {
                if (activity.textAlignMode == 3) {
                    activity.textAlignMode = 1;
                    activity.previewText.setGravity(Gravity.CENTER);
                    activity.alignIcon.setImageResource(R.drawable.fntmidls);
                }
            }
        }
    }
}
