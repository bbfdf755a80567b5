package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    BackgroundAlphaSeekListener(Pcephotoeditornameca editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {

        // progress is used directly as alpha, with RGB from editor.textBackgroundColor. For example,
        // progress 128 gives half-transparent color, so the range must stay within 0..255.
        editor.editText
                .setBackgroundColor(Color.argb(progress,
                        Color.red(editor.textBackgroundColor),
                        Color.green(editor.textBackgroundColor),
                        Color.blue(editor.textBackgroundColor)));
    }

    final Pcephotoeditornameca editor;
}
