/*
 * Forwards seek bar progress to the collage view as the brush size, first saving it on the
 * activity so the two always agree.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.widget.SeekBar;

class BrushSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final PhotoCollageActivity activity;

	BrushSizeSeekBarListener(PhotoCollageActivity photoCollageActivity) {
		this.activity = photoCollageActivity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Clamps to a minimum of 10, so progress 3 gives size 10 while 25 passes through
		// unchanged.
		if (progress < 10) {
			progress = 10;
		}
		activity.brushSize = progress;
		activity.collageView.setBrushSize(activity.brushSize);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}
}
