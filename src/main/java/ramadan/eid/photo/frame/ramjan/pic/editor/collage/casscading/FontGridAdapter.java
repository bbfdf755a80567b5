/*
 * Fills a grid from an array of asset font paths, drawing each cell's sample text in its own font.
 * The path is stored as the sample view's tag. The adapter is the one click listener for every
 * cell, and it reads the tag back and forwards it to the callback.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

/**
 * Grid of font samples, each cell in its own asset font; a tap hands the asset path to
 * onFontPicked.
 */
public class FontGridAdapter extends BaseAdapter implements View.OnClickListener {

    private final Context context;
    private final int layoutRes;
    private final String[] fontPaths;
    private final PanelCallback callback;

    public FontGridAdapter(Context context, int layoutRes, String[] fontPaths, PanelCallback callback) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.fontPaths = fontPaths;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return fontPaths.length;
    }

    @Override
    public Object getItem(int position) {
        return fontPaths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // No convertView reuse: every call inflates a new cell and loads the typeface from assets
        // again, so scrolling repeats both costs.
        View cell = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        TextView sample = (TextView) cell.findViewById(R.id.prottxtsd);
        // The tag is how onClick learns which font was tapped, since all cells share this
        // listener.
        sample.setTag(fontPaths[position]);
        sample.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        sample.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View view) {
        // The tag goes out as an Object; receivers such as onFontPicked call toString on it to get
        // the asset path.
        callback.onFontPicked(view.getTag());
    }
}
