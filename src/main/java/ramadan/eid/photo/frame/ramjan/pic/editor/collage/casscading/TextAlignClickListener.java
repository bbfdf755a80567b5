/*
 * Alignment listener for the photo editor. Each tap highlights btnTab6, resets the other tabs and
 * advances alignState through 1, 2, 3. The text field's gravity moves to left, right, then center,
 * and btnTab6's icon is swapped to match.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.Gravity;
import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class TextAlignClickListener implements View.OnClickListener {

    TextAlignClickListener(Pcephotoeditornameca editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        editor.btnTab1.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab2.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab3.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab4.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab5.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab6.setBackgroundResource(R.color.backpintpaint);
        editor.btnTab7.setBackgroundResource(R.drawable.nobtnselctors);

        // For example, starting at 1, three taps give left, right, then center and leave
        // alignState at 1 again. A value outside 1..3 leaves gravity and icon untouched.
        if (editor.alignState == 1) {

            editor.alignState = 2;
            editor.editText.setGravity(Gravity.LEFT);
            editor.btnTab6.setImageResource(R.drawable.lftxt);
        } else if (editor.alignState == 2) {

            editor.alignState = 3;
            editor.editText.setGravity(Gravity.RIGHT);
            editor.btnTab6.setImageResource(R.drawable.fntright);
        } else if (editor.alignState == 3) {

            editor.alignState = 1;
            editor.editText.setGravity(Gravity.CENTER);
            editor.btnTab6.setImageResource(R.drawable.fntmidls);
        }

    }

    final Pcephotoeditornameca editor;
}
