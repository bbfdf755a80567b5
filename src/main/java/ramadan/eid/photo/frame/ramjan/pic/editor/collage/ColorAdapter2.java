/*
 * Supplies a grid of color swatches. Each cell shows an icon at position 0 and a solid background
 * color everywhere else, and it carries a GridClickListener2 that reports the color through this
 * adapter's ValueListener. The color value is stored as the view's id, which is what the listener
 * reads back.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorAdapter2 extends BaseAdapter {

    Context context;
    ValueListener listener;
    private int size;
    private int[] colors;
    public static String label = "s";
    public static String keyPart;

    public ColorAdapter2(Context context, int size, int[] Colors,
                         ValueListener listener) {
        this.context = context;
        this.listener = listener;
        this.size = size;
        this.colors = Colors;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new view is inflated on every call, and convertView is not reused.
        convertView = LayoutInflater.from(context).inflate(
                R.layout.loadxasdc1, parent, false);
        ImageView imageView = (ImageView) convertView
                .findViewById(R.id.pothotoirds);
        // The id doubles as the color so the click handler can recover it. Position 0 also gets
        // its color as its id, even though it shows an image.
        imageView.setId(colors[position]);
        if (position == 0) {
            imageView.setImageResource(R.drawable.txtpltfont);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }
        imageView
                .setOnClickListener(new GridClickListener2(this, imageView));

        return convertView;
    }

    @Override
    public int getCount() {
        // The count comes from the colors array; the size argument does not limit it.
        return colors.length;
    }

    @Override
    public Object getItem(int arg0) {
        // No item objects are exposed, because selection travels through the listener instead.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

}
