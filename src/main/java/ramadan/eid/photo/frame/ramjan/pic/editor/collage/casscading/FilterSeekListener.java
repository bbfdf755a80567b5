package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.widget.SeekBar;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.Xptropldfvba1;

class FilterSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Pcecadnameacts activity;

    FilterSeekListener(Pcecadnameacts videoPad) {
        activity = videoPad;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Only records the value. The blur runs once, when the user releases the bar.
        activity.seekProgress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Zero means no blur, so the original background is used as is and the stored progress
        // becomes 1.
        if (activity.seekProgress == 0) {
            activity.seekProgress = 1;
            activity.blurredBitmap = Xptropldfvba1.backgroundBitmap;
        } else {
            activity.blurredBitmap = activity.blurBitmap(Xptropldfvba1.backgroundBitmap, (float) activity.seekProgress);
        }
        // All five image views and the composed background get the same bitmap.
        activity.imageOne.setImageBitmap(activity.blurredBitmap);
        activity.imageTwo.setImageBitmap(activity.blurredBitmap);
        activity.imageThree.setImageBitmap(activity.blurredBitmap);
        activity.imageFour.setImageBitmap(activity.blurredBitmap);
        activity.imageFive.setImageBitmap(activity.blurredBitmap);
        activity.updateBackground(activity.photoBitmap, activity.frameIndex, activity.blurredBitmap);
    }
}
