/*
 * Uses the seek bar progress as the alpha of the edit text's background color, keeping the red,
 * green and blue of the activity's textBackgroundColor.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class TextColorListener2 implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;

    TextColorListener2(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int i1, boolean flag) {
        // Progress 0 makes the background transparent and 255 makes it opaque; 128 gives roughly
        // half opacity.
        activity.editText.setBackgroundColor(Color.argb(i1, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
