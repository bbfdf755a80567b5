/*
 * Seek bar listener that sets the text editor's background alpha from the bar's progress and keeps
 * the colour channels of the activity's textBackgroundColor.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements android.widget.SeekBar.OnSeekBarChangeListener
{
    final Pceinstacolgnames activity;

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
    {
        // Progress becomes the alpha byte. With textBackgroundColor 0xFFFF0000 and progress 128,
        // the background becomes 0x80FF0000.
        activity.textEditor.setBackgroundColor(Color.argb(i, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }

    BackgroundAlphaListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }
}
