/*
 * Maps a seek bar to the alpha of the text preview's background: the red, green and blue of the
 * editor's backgroundColor are kept, and the bar's progress becomes the alpha.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * OpacitySeekListener.java
 *
 * Provides a listener for the background opacity changed event.
 */
class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

	final PhotoTextEditActivity editor;

    OpacitySeekListener( PhotoTextEditActivity editor) {
    	this.editor = editor;
	}

	@Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Alpha is taken directly from progress, and Color.argb reads it in the range 0 to 255;
        // for example, progress 128 on an opaque red gives 0x80FF0000, which is half-transparent
        // red.
        editor.previewText.setBackgroundColor(Color.argb(progress,
        		Color.red(editor.backgroundColor), Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // do nothing
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // do nothing
    }
}
