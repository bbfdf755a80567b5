/*
 * Wraps the LIFO stack of pending LoadRequests that FilterImageLoader and LoaderThread share.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.widget.ImageView;

import java.util.Stack;

class RequestQueue {
	Stack requests;
	final FilterImageLoader owner;

	RequestQueue(FilterImageLoader owner) {
		this.owner = owner;
		requests = new Stack();
	}

	public void removeRequestsFor(ImageView imageView) {
		// The index advances only when nothing is removed, because remove(i) shifts the next
		// element into slot i; views are matched by identity.
		for (int i = 0; i < requests.size();) {
			try {
				if (((LoadRequest) requests.get(i)).imageView == imageView) {
					requests.remove(i);
				} else {
					i++;
				}
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
		}
	}
}
