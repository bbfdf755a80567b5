/*
 * Sets the text field's shadow to editor.textShadowColor at a fixed offset, with the seek bar's
 * progress as its alpha.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {

  final PhotoCollageActivity editor;

TextShadowAlphaListener(PhotoCollageActivity activity) {
		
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
        int r=Color.red(editor.textShadowColor);
        int g=Color.green(editor.textShadowColor);
        int b=Color.blue(editor.textShadowColor);

        // The shadow sits 3 pixels left and 3 pixels down with a near-zero blur radius of 0.01, so
        // it draws as a hard copy; progress 0 makes it fully transparent.
        editor.textStyleView.setShadowLayer(0.01f, -3, 3, Color.argb(a, r, g, b));
    }

}
