/*
 * Handles taps on the alignment button: it highlights that button, clears the tab buttons, and
 * moves the text view's alignment one step per tap. The mode in activity.alignmentMode, the text
 * gravity and the button icon are changed together so they stay in step.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.Gravity;
import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class AlignmentCycleListener implements View.OnClickListener {

    final Pcecadnameacts activity;

    AlignmentCycleListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.tabButton1.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton2.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton3.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton4.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton5.setBackgroundResource(R.drawable.nobtnselctors);
        // Every tab button is reset first, so only the alignment button keeps the highlight
        // colour.
        activity.alignmentButton.setBackgroundResource(R.color.backpintpaint);
        activity.tabButton6.setBackgroundResource(R.drawable.nobtnselctors);
        // Cycles center -> left -> right -> center
        if (activity.alignmentMode == 1) {
            activity.alignmentMode = 2;
            activity.textView.setGravity(Gravity.LEFT);
            activity.alignmentButton.setImageResource(R.drawable.lftxt);
        } else if (activity.alignmentMode == 2) {
            activity.alignmentMode = 3;
            activity.textView.setGravity(Gravity.RIGHT);
            activity.alignmentButton.setImageResource(R.drawable.fntright);
        } else if (activity.alignmentMode == 3) {
            activity.alignmentMode = 1;
            activity.textView.setGravity(Gravity.CENTER);
            activity.alignmentButton.setImageResource(R.drawable.fntmidls);
        }
    }
}
