/*
 * Applies the opacity bar of the cascade screen's text dialog to its text view, reading the colour
 * from the activity's textBackgroundColor field on each change.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * The progress (0..255) becomes the alpha over the RGB of the chosen text background colour.
 */
class BackgroundAlphaSeekListener3 implements SeekBar.OnSeekBarChangeListener {

    final Pcecadnameacts activity;

    BackgroundAlphaSeekListener3(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The stored colour's own alpha is replaced, e.g. progress 128 on 0xFFFF0000 paints
        // 0x80FF0000; fromUser is not checked, so progress set from code repaints too.
        activity.textView.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor),
                Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
