/*
 * Seek bar listener that redraws the text editor's shadow, using the bar's progress as alpha over
 * the RGB of textShadowColor.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
    final Pceinstacolgnames activity;

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // The radius and offset match the colour picker, so only the transparency changes.
        // Progress 64 on 0xFF000000 gives 0x40000000.
        activity.textEditor.setShadowLayer(0.01f, -3f, 3f, Color.argb(i, Color.red(activity.textShadowColor), Color.green(activity.textShadowColor), Color.blue(activity.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }

    ShadowAlphaListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }
}
