/*
 * Uses the seek bar progress as the alpha of the edit text's shadow. It keeps the red, green and
 * blue of the activity's shadowColor and the same radius and (-3, 3) offset that
 * ShadowColorListener applies.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener2 implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;

    ShadowAlphaListener2(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int i1, boolean flag) {
        // Color.argb takes alpha 0-255, so 0 hides the shadow and 255 draws it opaque.
        activity.editText.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(i1, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
