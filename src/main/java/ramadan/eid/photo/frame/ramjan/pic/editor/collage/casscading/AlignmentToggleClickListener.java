/*
 * Handles the alignment button of the Pceinstacolgnames text editor. It highlights alignIcon,
 * clears the other six toolbar icons, and steps the owner's shared loadMode field through 1, 2 and
 * 3. At each step it sets textEditor's gravity and alignIcon's image to match, so the value of
 * loadMode when the click arrives decides the next alignment.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.Gravity;
import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class AlignmentToggleClickListener implements View.OnClickListener {
    final Pceinstacolgnames owner;

    AlignmentToggleClickListener(Pceinstacolgnames editorActivity) {
        this.owner = editorActivity;
    }

    // cycles the text alignment: center -> left -> right -> center
    @Override
    public void onClick(View v) {
        // All seven icons are set on every click, so whichever icon was highlighted before is
        // cleared whatever the earlier state.
        this.owner.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.alignIcon.setBackgroundResource(R.color.backpintpaint);
        this.owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // For example, loadMode 1 becomes 2 with Gravity.LEFT and the lftxt image. A loadMode
        // outside 1 to 3 matches no branch, so only the highlight changes.
        if (this.owner.loadMode == 1) {
            this.owner.loadMode = 2;
            this.owner.textEditor.setGravity(Gravity.LEFT);
            this.owner.alignIcon.setImageResource(R.drawable.lftxt);
        } else if (this.owner.loadMode == 2) {
            this.owner.loadMode = 3;
            this.owner.textEditor.setGravity(Gravity.RIGHT);
            this.owner.alignIcon.setImageResource(R.drawable.fntright);
        } else if (this.owner.loadMode == 3) {
            this.owner.loadMode = 1;
            this.owner.textEditor.setGravity(Gravity.CENTER);
            this.owner.alignIcon.setImageResource(R.drawable.fntmidls);
        }
    }
}
