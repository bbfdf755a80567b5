/*
 * Supplies image grid cells for the gallery. Each cell reuses or inflates a view and asks the
 * gallery's image loader to show the file at that position in the gallery's imagePaths. It also
 * keeps checked states keyed by position and a shared listener that writes into them.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {

	final FolderGallery gallery;
	CompoundButton.OnCheckedChangeListener checkListener;
	LayoutInflater inflater;

	Context context;
	SparseBooleanArray checkedStates;
	ArrayList items;
	public ImageGridAdapter(FolderGallery galleryy,Context c, ArrayList paths) {
		checkListener = new ImageCheckChangeListener(this);
		this.gallery=galleryy;
		this.context = c;
		this.inflater = LayoutInflater.from(this.context);
		this.checkedStates = new SparseBooleanArray();
		this.items = new ArrayList();
		items = paths;
	}

	@Override
	public int getCount() {
		// Counts the gallery's current imagePaths; the items field refers to that same list when
		// the adapter is built by loadImages.
		return gallery.imagePaths.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if(convertView == null)
			convertView = inflater.inflate(R.layout.loadxasdb1, null);

		ImageView image = (ImageView)convertView.findViewById(R.id.icapicons);


		gallery.imageLoader.displayImage("file://"+gallery.imagePaths.get(position), image,gallery.displayOptions,new ImageGridLoadListener(this));


		return convertView;
	}
}
