/*
 * Blurs the photo by the seek bar's value and shows the result in the cascade images and the
 * framed square view. The value is saved on every move while dragging, and the blur is only
 * computed once the thumb is released.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.widget.SeekBar;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.SharedBitmaps;

class FilterSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Pcecadnameacts activity;

    FilterSeekListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        activity.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Zero means no blur: the original SharedBitmaps.photoBitmap is shown as it is, and
        // blurRadius is moved to 1.
        if (activity.blurRadius == 0) {
            activity.blurRadius = 1;
            activity.thumbnailBitmap = SharedBitmaps.photoBitmap;
        } else {
            activity.thumbnailBitmap = activity.blurBitmap(SharedBitmaps.photoBitmap, (float) activity.blurRadius);
        }
        // The same bitmap goes to all five images and to applyFrame, so they match after each
        // release.
        activity.cascadeImageOne.setImageBitmap(activity.thumbnailBitmap);
        activity.imageTwo.setImageBitmap(activity.thumbnailBitmap);
        activity.imageThree.setImageBitmap(activity.thumbnailBitmap);
        activity.imageFour.setImageBitmap(activity.thumbnailBitmap);
        activity.imageFive.setImageBitmap(activity.thumbnailBitmap);
        activity.applyFrame(activity.squareImageView, activity.frameResId, activity.thumbnailBitmap);
    }
}
