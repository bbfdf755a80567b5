/*
 * Adapts GalleryActivity's list of saved files to grid cells. It reuses a recycled view when one
 * is given and otherwise inflates R.layout.creation_item, whose root must be an ImageView for the
 * cast to hold.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The creations grid: each saved file as an image through Universal Image Loader.
 */
class CreationsAdapter extends ArrayAdapter<ImageEntry> {
	final GalleryActivity activity;

	CreationsAdapter(GalleryActivity activity, ArrayList<ImageEntry> images) {
		super(activity, 0, images);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView view = (ImageView) (convertView != null ? convertView
				: activity.getLayoutInflater().inflate(R.layout.creation_item, parent, false));
		ImageLoader.getInstance().displayImage("file://" + getItem(position).getPath(), view);
		return view;
	}
}
