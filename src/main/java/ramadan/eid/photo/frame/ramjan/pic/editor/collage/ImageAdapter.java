package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageAdapter extends BaseAdapter{

    private int[] images;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int layoutRes;

    Context context;
    ValueListener listener;

    public ImageAdapter(Context context, int res, int[] ids, ValueListener listener){
        this.context = context;
        this.listener = listener;
        this.layoutRes = res;
        this.images = ids;

        imageLoader = ImageLoader.getInstance();

        // A placeholder is shown while decoding, and the stock gallery icon is shown when loading
        // fails or the URI is empty.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.imloders)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .build();
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object or stable id is provided per position; callers use the resource id
        // carried by each view.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder") @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
        LayoutInflater inflater= LayoutInflater.from(context);
        View rowView= inflater.inflate(R.layout.loadxasdc1, parent, false);
        
        final ImageView ivPhoto = (ImageView) rowView.findViewById(R.id.pothotoirds);
        // Using the resource id as the view id is what lets ImageClickListener tell which image
        // was tapped.
        ivPhoto.setId(images[position]);

        imageLoader.displayImage("drawable://" + images[position], ivPhoto, displayOptions);
        ivPhoto.setOnClickListener(new ImageClickListener(this, ivPhoto));

        return rowView;
    }

    public void setImages(int[] ids){
        this.images = ids;
        notifyDataSetChanged();
    }
}
