/*
 * Uses the shadow seek bar's progress as the alpha of previewText's shadow. The red, green and
 * blue of the activity's shadowColor are kept, with radius 0.01 and offsets -3, +3.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoTextEditActivity activity;

    ShadowSeekListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Color.argb expects alpha from 0 to 255, so the bar's range sets the opacity. For
        // example, progress 128 on pure red gives a shadow that is about half opaque.
        activity.previewText.setShadowLayer((float) 0.01, -3,
                +3, Color.argb(progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor),
                        Color.blue(activity.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
