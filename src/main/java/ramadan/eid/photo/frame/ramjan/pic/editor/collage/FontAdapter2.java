/*
 * Lists fonts as text cells, each drawn in its own typeface loaded by path from the app's assets.
 * The path is stored as the cell's tag, and a FontClickListener hands that tag to the adapter's
 * ValueListener when the cell is tapped.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter2 extends BaseAdapter {

    Context context;
    ValueListener listener;
    private int size;
    private String[] fonts;
    private DisplayImageOptions options;
    public static String label = "a";
    public static String keyPart;

    public FontAdapter2(Context context, int size, String[] fonts,
                        ValueListener listener) {
        this.context = context;
        this.listener = listener;
        this.size = size;
        this.fonts = fonts;
        // Universal Image Loader options: a loader drawable while loading, and the gallery icon
        // for a failed load or an empty URI.
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.imloders)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call, and the typeface is also recreated for each cell
        // shown.
        convertView = LayoutInflater.from(context).inflate(
                R.layout.loadasdz1, parent, false);
        TextView textView = (TextView) convertView.findViewById(R.id.prottxtsd);
        textView.setTag(fonts[position]);
        // Each entry of fonts must be an asset path; Typeface.createFromAsset throws if that file
        // is not found.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
                fonts[position]));
        textView.setOnClickListener(new FontClickListener(this, textView));

        return convertView;
    }

    @Override
    public int getCount() {
        // The count follows the fonts array; the size argument is stored but does not bound it.
        return fonts.length;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

}
