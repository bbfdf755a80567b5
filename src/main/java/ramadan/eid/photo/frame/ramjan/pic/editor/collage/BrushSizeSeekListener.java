/*
 * Turns brush seek bar progress into a brush size of at least 10. The size is stored on the
 * activity's brushSize and passed to collageView.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoTextEditActivity activity;

    BrushSizeSeekListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is raised to 10, for example 4 gives 10 and 25 stays 25. There is no
        // upper clamp apart from the seek bar's own maximum.
        int min = 10;
        if (progress >= 10) {
            min = progress;
        }

        // The clamped size is kept in brushSize and then applied to the collage view.
        activity.brushSize = min;
        activity.collageView.setBrushSize(activity.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
