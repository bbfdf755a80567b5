package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.content.Context;

/**
 * Text shadow colours, shown like BackColorAdapter; a tap hands the colour to onShadowColorPicked.
 */
public class MiddleFontAdapter extends BackColorAdapter {

    public MiddleFontAdapter(Context context, int layoutRes, int[] colors, PanelCallback callback) {
        super(context, layoutRes, colors, callback);
    }

    @Override
    void pick(int color) {
        callback.onShadowColorPicked(color);
    }
}
