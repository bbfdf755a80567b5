/*
 * Holds one pending render, built by enqueueRequest and read by LoaderThread; key carries the
 * thumbnail filename passed as applyFilter's second argument.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.view.View;
import android.widget.ImageView;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.PhotoFilter;

class LoadRequest {
	public PhotoFilter filter;
	final FilterImageLoader owner;
	public String key;
	public ImageView imageView;
	public View placeholder;

	public LoadRequest(FilterImageLoader owner, PhotoFilter filter, String key, ImageView imageView, View placeholder) {
		super();
		this.owner = owner;
		this.filter = filter;
		this.imageView = imageView;
		this.key = key;
		this.placeholder = placeholder;
	}
}
