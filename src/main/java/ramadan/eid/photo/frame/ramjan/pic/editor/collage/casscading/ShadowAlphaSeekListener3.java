/*
 * Seek bar listener that redraws the activity's text shadow, using the bar's progress as the alpha
 * and the current shadow colour for everything else.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The progress (0..255) becomes the alpha over the RGB of the chosen shadow colour.
 */
class ShadowAlphaSeekListener3 implements SeekBar.OnSeekBarChangeListener {

    final Pcecadnameacts activity;

    ShadowAlphaSeekListener3(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The red, green and blue channels are read from textShadowColor on each change, so a
        // colour picked later shows at the next move. For example, progress 128 with red gives a
        // half-transparent red shadow, 3 px left and 3 px down.
        activity.textView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.textShadowColor),
                Color.green(activity.textShadowColor), Color.blue(activity.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
