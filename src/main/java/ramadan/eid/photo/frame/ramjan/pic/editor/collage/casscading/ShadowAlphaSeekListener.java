package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    ShadowAlphaSeekListener(Pcephotoeditornameca editor) {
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

        // progress is the shadow alpha over editor.textShadowColor, offset 3 px left and 3 px down. A
        // zero radius would remove the shadow, hence 0.01.
        editor.editText.setShadowLayer(0.01f, -3, 3,
                Color.argb(progress, Color.red(editor.textShadowColor),
                        Color.green(editor.textShadowColor),
                        Color.blue(editor.textShadowColor)));
    }

    final Pcephotoeditornameca editor;
}
