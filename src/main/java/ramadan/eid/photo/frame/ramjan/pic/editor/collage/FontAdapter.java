package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The text background colours: ColorAdapter's swatches ("none" and the picker first), a tap
 * handing the colour to ItemRemoveListener.
 */
public class FontAdapter extends ColorAdapter {
    public static String keyPart;
    final ValueListener callback;

    public FontAdapter(Context context, int size, int[] colors, ValueListener listener) {
        super(context, size, colors, listener);
        this.callback = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cell layout's root is the swatch itself.
        ImageView swatch = (ImageView) super.getView(position, convertView, parent);
        swatch.setOnClickListener(new ItemRemoveListener(this, swatch));
        return swatch;
    }
}
