/*
 * Keeps the seek bar level on the activity while the thumb moves, and rebuilds the preview only
 * when the user lets go. A level of 0 is raised to 1 and shows BackgroundHolder.sourceBitmap
 * unchanged.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.widget.SeekBar;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.BackgroundHolder;

class RotationSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Pcescrapbokcollagenams activity;

    RotationSeekListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int i1, boolean flag) {
        activity.seekLevel = i1;
    }


    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.seekLevel == 0) {
            activity.seekLevel = 1;
            activity.processedBitmap = BackgroundHolder.sourceBitmap;
        }
        else {
            // Every other level is passed with the source bitmap to the activity's applyLevel, and
            // its result becomes the preview.
            activity.processedBitmap = activity.applyLevel(BackgroundHolder.sourceBitmap, activity.seekLevel);
        }
        activity.previewImage.setImageBitmap(activity.processedBitmap);
    }
}
