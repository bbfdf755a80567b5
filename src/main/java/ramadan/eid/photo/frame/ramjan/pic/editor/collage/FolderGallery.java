/*
 * Builds an image picker from the media store: it groups every external image into folders by
 * bucket, lists those folders and shows the images of the selected folder in a grid. The
 * constructor runs loadFolders, wires the views and listeners, sorts the folders by name, then
 * picks a starting folder. Selecting a folder resets the selected flags, refreshes the list and
 * scrolls to it, while loadImages rebuilds imagePaths and the grid adapter. A grid tap hands the
 * chosen path to the OnImageSelectedListener, and needsLoad, which is shared with the list adapter
 * and listeners, decides when folder thumbnails are loaded.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class FolderGallery {

	protected ImageLoader imageLoader;
	ListView folderList;
	FolderListAdapter folderAdapter;
	/**
	 * Set by loadFolders, and folder taps are ignored until it is true.
	 */
	boolean loaded;
	/**
	 * When true, FolderListAdapter loads thumbnails in getView. Scrolling and new row holders set
	 * it, and a folder tap clears it.
	 */
	boolean needsLoad;
	/**
	 * Raw list of FolderItem, one for each distinct bucket display name.
	 */
	ArrayList folders;
	OnImageSelectedListener listener;
	DisplayImageOptions displayOptions;
	private GridView imageGrid;
	private TextView emptyText;

	private LinearLayout container;
	/**
	 * Raw list of file path strings for the folder shown in the grid. It is replaced on each
	 * loadImages call and read by the grid adapter and the click listener.
	 */
	ArrayList imagePaths;
	private ImageGridAdapter gridAdapter;
	private ArrayList pendingItems = new ArrayList();

	public FolderGallery(Context context, LinearLayout containerr,
			OnImageSelectedListener listener) {
		needsLoad = true;
		container = containerr;
		this.listener = listener;
		// Runs after container is assigned, because its queries use the container's context, and
		// before the adapter is built, because the adapter takes this list.
		loadFolders();
		imageLoader = ImageLoader.getInstance();

		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder().showStubImage(
				android.R.drawable.ic_menu_gallery).showImageForEmptyUri(
						android.R.drawable.ic_menu_gallery);

		// Keeps decoded thumbnails in memory, so rows redrawn while scrolling need not decode
		// again.
		builder.cacheInMemory(true);

		displayOptions = builder.build();
		folderAdapter = new FolderListAdapter(this, container.getContext(), folders);

		new ArrayList();
		folderList = (ListView) containerr.findViewById(R.id.lisfotots);
		imageGrid = (GridView) containerr.findViewById(R.id.gridphas);
		emptyText = (TextView) containerr.findViewById(R.id.txtfotoos);

		folderList.setAdapter(folderAdapter);
		folderList.setOnScrollListener(new GalleryScrollListener(this));
		folderList.setOnItemClickListener(new FolderClickListener(this));
		imageGrid.setOnItemClickListener(new GridItemClickListener(this));

		// The adapter already holds this same list, so the sorted order appears once the list
		// redraws.
		if (folders.size() > 0) {
			Collections.sort(folders, new BucketNameComparator(this));
		}



		// Runs last, because it needs folderList and the adapter in place.
		selectInitialFolder();
	}

	// Prefers the camera folder, otherwise the folder holding the most images.
	private void selectInitialFolder() {
		// Scans in sorted order. A bucket named camera, in any case, wins at once; otherwise the
		// first folder with the strictly highest count wins, so counts 3, 7, 7 pick index 1. If
		// every count is 0 or -1, index stays -1.
		int index;
		int maxCount=0;
		if (folders != null) {
			index= -1;

			for(int i=0;i<folders.size();i++){
				if(((FolderItem) folders.get(i)).getBucketName().equalsIgnoreCase("camera")){
					index=i;
					break;
				}
				else if(countImages(((FolderItem) folders.get(i)).bucketId)>maxCount){
					maxCount=countImages(((FolderItem) folders.get(i)).bucketId);
					index=i;
				}
			}


		} else {
			index = -1;
		}

		// An index of -1 means no folder qualified, and the grid is left as laid out.
		if(index != -1 && folderList != null ){

			selectFolder(index);
			loadImages(((FolderItem) this.folders.get(index)).bucketId);
			// The scroll is posted so it runs after the list has laid out its rows.
			folderList.post(new ScrollToSelectedTask(this, index));
		}


	}

	/**
	 * Returns how many media store images share the given bucket id, or -1 when the query gives no
	 * cursor; the sort order does not affect the count.
	 */
	private int countImages(String folderId) {
		ContentResolver cr = container.getContext().getContentResolver();

		String[] projection = {
				MediaStore.Images.ImageColumns.DATA,
				MediaStore.Images.ImageColumns._ID

		};

		// content:// style URI for the "primary" external storage volume
		Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

		String selection = MediaStore.Images.ImageColumns.BUCKET_ID + "=?";
		String[] selectionArgs = {folderId};
		Cursor cur = cr.query(images,
				projection, // Which columns to return
				selection,       // Which rows to return (images in this bucket)
				selectionArgs,       // Selection arguments (the bucket id)
				MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC"        // Ordering
		);
		if(cur!=null){
			int count = cur.getCount();
			cur.close();
			return count;
		}
		else{
			return -1;
		}
	}

	void loadImages(String id) {

		ContentResolver cr = container.getContext().getContentResolver();

		String[] projection = {
				MediaStore.Images.ImageColumns.DATA,
				MediaStore.Images.ImageColumns._ID

		};

		// content:// style URI for the "primary" external storage volume
		Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

		String selection = MediaStore.Images.ImageColumns.BUCKET_ID + "=?";
		String[] selectionArgs = {id};
		Cursor cur = cr.query(images,
				projection, // Which columns to return
				selection,       // Which rows to return (images in this bucket)
				selectionArgs,       // Selection arguments (the bucket id)
				MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC"        // Ordering
		);

		imagePaths=new ArrayList();

		// Visits every row, and addImagePath keeps only paths whose file has nonzero length.
		for (int i=0;i<cur.getCount();i++){

			cur.moveToPosition(i);

			int columnIndex = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);

			addImagePath(cur,columnIndex);


		}
		cur.close();
		// The grid is shown first and hidden again when no paths were kept, so an empty folder
		// shows the empty-text view instead.
		emptyText.setVisibility(View.GONE);
		imageGrid.setVisibility(View.VISIBLE);

		// A new adapter is built on each load, so checked states, which are keyed by position,
		// start empty.
		gridAdapter = new ImageGridAdapter(this,container.getContext(),imagePaths);
		imageGrid.setAdapter(gridAdapter);
		if(imagePaths==null || imagePaths.size()<=0){
			emptyText.setVisibility(View.VISIBLE);
			imageGrid.setVisibility(View.INVISIBLE);

		}
	}


	private void addImagePath(Cursor cur, int columnIndex) {
		// File.length returns 0 for a missing file as well as an empty one, so both are skipped.
		if((new File(cur.getString(columnIndex))).length()!=0){
			imagePaths.add(cur.getString(columnIndex));
		}
	}

	private void loadFolders() {
		// Set before the query runs, and it stays true even when the query returns no rows.
		loaded = true;
		this.folders = new ArrayList();
		ContentResolver cr = container.getContext().getContentResolver();

		String[] projection = {
				MediaStore.Images.ImageColumns.DATA,
				MediaStore.Images.ImageColumns._ID,
				MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
				MediaStore.Images.ImageColumns.BUCKET_ID
		};

		// content:// style URI for the "primary" external storage volume
		Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;


		Cursor cur = cr.query(images,
				projection, // Which columns to return
				null,       // Which rows to return (all rows)
				null,       // Selection arguments (none)
				MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC"        // Ordering
		);

		// Deduplicates by display name. The first row seen for a name, the newest by DATE_TAKEN,
		// supplies firstPath and bucketId, and two buckets that share a name collapse into one
		// folder.
		HashSet set = new HashSet();
		for (int i=0;i<cur.getCount();i++){
			FolderItem item = new FolderItem(this);
			cur.moveToPosition(i);

			int columnIndex = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
			int columnDisplayname = cur.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
			int columnId = cur.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID);
			cur.getColumnIndex(MediaStore.Images.ImageColumns._ID);



			String bucket = cur.getString(columnDisplayname);
			item.setBucketName(bucket);
			item.setFirstPath(cur.getString(columnIndex));
			item.bucketId=cur.getString(columnId);
			if(set.add(bucket)){
				folders.add(item);
			}


		}
		cur.close();

	}


	/**
	 * Clears every flag, then sets the one at position, which must be in range or get throws; a
	 * null or empty list returns with no change.
	 */
	void selectFolder(int position) {
		if( (this.folders == null ) || ((this.folders.size() <= 0))){
			return;
		}

		int index;

		for (index = 0; index < this.folders.size(); index++) {
			FolderItem folderItem = ((FolderItem)folders.get(index));
			folderItem.setSelected(false);
		}

		((FolderItem)folders.get(position)).setSelected(true);

		if((this.folderAdapter != null ) && (this.folderList != null )){
			this.folderAdapter.notifyDataSetChanged();
			// Posting delays the scroll until after the refresh requested just above.
			folderList.post(new ScrollToPositionTask(this, position));
		}



	}
}
