package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.PhotoFilter;

/**
 * Single worker for every request of one loader. It ends on interrupt or OutOfMemoryError, and
 * pending requests are not served after that.
 */
class LoaderThread extends Thread {
	final FilterImageLoader owner;

	LoaderThread(FilterImageLoader owner) {
		this.owner = owner;
	}

	public void run() {
		while (true) {
			try {
				// Block until a request is queued
				synchronized (owner.queue.requests) {
					if (owner.queue.requests.size() == 0) {
						owner.queue.requests.wait();
					}
				}
				if (owner.queue.requests.size() != 0) {
					LoadRequest request = null;
					synchronized (owner.queue.requests) {
						request = (LoadRequest) owner.queue.requests.pop();
					}

					Bitmap bitmap = owner.applyFilter(request.filter, request.key);
					// Cached before the tag check, so a result whose view has moved on can still
					// be reused.
					owner.bitmapCache.put(request.filter, new WeakReference(bitmap));
					// Only update the view if it still shows the same filter
					PhotoFilter filter = (PhotoFilter) request.imageView.getTag();
					// The tag must be a PhotoFilter, because the view may have been rebound to
					// another filter meanwhile.
					if (filter.equals(request.filter)) {
						// The view's context must be an Activity to reach the UI thread.
						Activity activity = (Activity) request.imageView.getContext();
						activity.runOnUiThread(new ImageUpdateTask(owner, bitmap, request.imageView, request.placeholder));
					}
				}
			} catch (OutOfMemoryError error) {
				error.printStackTrace();
				System.gc();
				break;
			} catch (InterruptedException e) {
				break;
			}
			if (Thread.interrupted()) {
				break;
			}
		}
	}
}
