package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.content.Context;
import android.widget.ImageView;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

/**
 * Text colours: a tap hands the colour to onTextColorPicked. The first entry (#123123) opens the
 * picker and shows its icon instead of a swatch.
 */
public class BottomFontAdapter extends StickerListAdapter {

    public BottomFontAdapter(Context context, int layoutRes, int[] colors, PanelCallback callback) {
        super(context, layoutRes, colors, callback);
    }

    @Override
    void show(ImageView image, int position) {
        if (position == 0) {
            image.setImageResource(R.drawable.txtpltfont);
        } else {
            image.setBackgroundColor(items[position]);
        }
    }

    @Override
    void pick(int color) {
        callback.onTextColorPicked(color);
    }
}
