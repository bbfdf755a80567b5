/*
 * Adapts the gallery's folders for a ListView. Each row shows the bucket name, a highlight when
 * the folder is selected, and a thumbnail of its first path loaded through the gallery's image
 * loader. Rows are recycled, and a FolderViewHolder is kept in each view's tag.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FolderListAdapter extends BaseAdapter {

	final FolderGallery gallery;
	ArrayList folders;

	LayoutInflater inflater;
	Context context;

	public FolderListAdapter(FolderGallery folderGallery,Context c,ArrayList f) {
		gallery=folderGallery;
		this.context = c;
		this.inflater = LayoutInflater.from(this.context);
		this.folders = new ArrayList();
		// The list is shared with the gallery, not copied, so its sorting and selection changes
		// appear here after notifyDataSetChanged.
		folders = f;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return folders.size();
	}

	@Override
	public Object getItem(int position) {
		return getFolder(position);
	}

	public FolderItem getFolder(int position) {
		return (FolderItem) folders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null)
			convertView = inflater.inflate(R.layout.loadasdy1, null);

		FolderViewHolder holder = (FolderViewHolder) convertView.getTag();
		if(holder == null){
			holder = new FolderViewHolder(this);
			holder.container = (LinearLayout) convertView.findViewById(R.id.outelinasd);
			holder.image = (ImageView) convertView.findViewById(R.id.pictshoes);
			holder.label = (TextView) convertView.findViewById(R.id.namlistphs);
			// A new holder means a freshly inflated row with no thumbnail yet, so loading is
			// switched on.
			gallery.needsLoad = true;
		}

		if(((FolderItem) this.folders.get(position)).isSelected()){
			holder.container.setBackgroundResource(R.drawable.pinchzoms);
		}
		else{
			holder.container.setBackgroundColor(Color.TRANSPARENT);
		}

		// Thumbnails load only while needsLoad is true; after a folder tap clears it, recycled
		// rows keep whatever image they already hold.
		if(gallery.needsLoad){
			gallery.imageLoader.displayImage("file://"+((FolderItem) this.folders.get(position)).firstPath, holder.image,gallery.displayOptions,new FolderImageLoadListener(this));
		}


		holder.label.setText(((FolderItem) this.folders.get(position)).bucketName);
		convertView.setTag(holder);
		return convertView;
	}
}
