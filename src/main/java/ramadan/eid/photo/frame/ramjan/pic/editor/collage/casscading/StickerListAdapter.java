package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

/**
 * Grid of int items, one ImageView cell each. Here the items are sticker drawable ids; a tap
 * hands the id to onStickerPicked. The colour adapters show swatches in the same cells.
 */
public class StickerListAdapter extends BaseAdapter implements View.OnClickListener {

    final Context context;
    final PanelCallback callback;
    private final int layoutRes;
    int[] items;

    public StickerListAdapter(Context context, int layoutRes, int[] items, PanelCallback callback) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Shows another set in the same grid.
     */
    public void setItems(int[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell each time, so no image or colour of another position is left on it.
        View cell = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        ImageView image = (ImageView) cell.findViewById(R.id.pothotoirds);
        image.setTag(items[position]);
        show(image, position);
        image.setOnClickListener(this);
        return cell;
    }

    void show(ImageView image, int position) {
        image.setImageResource(items[position]);
    }

    @Override
    public void onClick(View view) {
        pick((Integer) view.getTag());
    }

    void pick(int item) {
        callback.onStickerPicked(item);
    }
}
