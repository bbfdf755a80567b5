package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.content.Context;
import android.widget.ImageView;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

/**
 * Text background colours: a tap hands the colour to onBackgroundColorPicked. The first two entries of the
 * list (#123123 = none, #f2f1f0 = picker) show icons instead of swatches.
 */
public class BackColorAdapter extends StickerListAdapter {

    public BackColorAdapter(Context context, int layoutRes, int[] colors, PanelCallback callback) {
        super(context, layoutRes, colors, callback);
    }

    @Override
    void show(ImageView image, int position) {
        if (position == 0) {
            image.setImageResource(R.drawable.fontticpas);
        } else if (position == 1) {
            image.setImageResource(R.drawable.txtpltfont);
        } else {
            image.setBackgroundColor(items[position]);
        }
    }

    @Override
    void pick(int color) {
        callback.onBackgroundColorPicked(color);
    }
}
