/*
 * Sets the text field's background to editor.textBackgroundColor, with its alpha replaced by the
 * seek bar's progress.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {

  final PhotoCollageActivity editor;

TextBackgroundAlphaListener(PhotoCollageActivity activity) {
		
		super();
		editor=activity;
	}
	public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {

        int a=progress;
        int r=Color.red(editor.textBackgroundColor);
        int g=Color.green(editor.textBackgroundColor);
        int b=Color.blue(editor.textBackgroundColor);

        // Progress is used directly as alpha in 0 to 255. For example, progress 128 with a red
        // textBackgroundColor gives argb(128,255,0,0), which is about half transparent.
        editor.textStyleView.setBackgroundColor(Color.argb(a,r,g,b));
    }

}
