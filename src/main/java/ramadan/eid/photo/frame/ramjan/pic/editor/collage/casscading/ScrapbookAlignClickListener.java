/*
 * Cycles the scrapbook activity's text alignment on each tap and marks btnTab6 as the selected
 * tab. alignState holds the current step; the field's gravity and btnTab6's icon follow it, with 1
 * moving to left, 2 to right and 3 back to center.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.Gravity;
import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class ScrapbookAlignClickListener implements View.OnClickListener {

    ScrapbookAlignClickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.btnTab1.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab2.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab3.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab4.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab5.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab6.setBackgroundResource(R.color.backpintpaint);
        activity.btnTab7.setBackgroundResource(R.drawable.nobtnselctors);

        // An alignState other than 1, 2 or 3 matches no branch, so the tap only changes tab
        // highlights and the cycle never advances.
        if (activity.alignState == 1) {

            activity.alignState = 2;
            activity.editText.setGravity(Gravity.LEFT);
            activity.btnTab6.setImageResource(R.drawable.lftxt);
        } else if (activity.alignState == 2) {

            activity.alignState = 3;
            activity.editText.setGravity(Gravity.RIGHT);
            activity.btnTab6.setImageResource(R.drawable.fntright);
        } else if (activity.alignState == 3) {

            activity.alignState = 1;
            activity.editText.setGravity(Gravity.CENTER);
            activity.btnTab6.setImageResource(R.drawable.fntmidls);
        }
    }

    final Pcescrapbokcollagenams activity;
}
