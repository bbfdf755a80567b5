/*
 * Supplies grid cells for a palette of colors. Each cell inflates a fresh row, uses the color
 * value as the image view's id and attaches a ToolButtonClickListener built from this adapter and
 * the view. The first two positions show fixed icons instead of a swatch, so only entries from
 * index 2 onward are painted with their color.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorAdapter extends BaseAdapter {
    public static String tag = "y";
    public static String keyPart;
    Context context;
    ValueListener listener;
    private int size;
    private int[]  colors;



    public ColorAdapter(Context context,int size,int[] colors,ValueListener listener) {
        super();
        this.context=context;
        this.listener = listener;
        this.size = size;
        this.colors = colors;

    }

    @Override
    public int getCount() {
        // The count is the colors array length, so an empty array gives an empty grid.
        return this.colors.length;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, as the suppressed
        // lint warning acknowledges.
        View row = LayoutInflater.from(context).inflate(R.layout.loadxasdc1,parent,false);
        ImageView textImage = (ImageView) row.findViewById(R.id.pothotoirds);
        // The color is stored as the view id, so it travels with the view; two equal colors give
        // two views the same id.
        textImage.setId(this.colors[position]);


        if(position == 0){
            textImage.setImageResource(R.drawable.fontticpas);
        }
        else if(position ==1){
            textImage.setImageResource(R.drawable.txtpltfont);
        }
        else
            textImage.setBackgroundColor(this.colors[position]);

        textImage.setOnClickListener(new ToolButtonClickListener(this, textImage));
        return row;
    }

}
