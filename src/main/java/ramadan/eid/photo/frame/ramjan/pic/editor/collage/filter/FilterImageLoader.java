/*
 * Produces filtered previews of one source bitmap off the UI thread and shows them in ImageViews.
 * loadInto shows a still-live cached result at once. Otherwise enqueueRequest pushes a LoadRequest
 * onto the RequestQueue stack and starts the LoaderThread on first use. That thread calls
 * applyFilter, stores the result in bitmapCache and, if the view's tag still names the same
 * filter, posts an ImageUpdateTask to the UI thread. Because pending requests sit on a stack, the
 * newest one is rendered first, and the stack's monitor is both the lock and the wait/notify
 * signal between callers and the loader thread.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.PhotoFilter;

/**
 * Renders filtered previews of one source bitmap on a single background thread and posts them to
 * ImageViews. Results are cached per PhotoFilter through weak references, so the GC may clear an
 * entry, and it is then recomputed on the next request.
 */
public class FilterImageLoader {
	private File cacheDir;
	Bitmap sourceBitmap;

	/**
	 * Maps PhotoFilter to a WeakReference of its filtered bitmap. A key can remain present after
	 * its bitmap has been collected.
	 */
	HashMap bitmapCache = new HashMap();
	/**
	 * Shared with LoaderThread; its requests stack is the monitor that enqueueRequest notifies and
	 * the loader thread waits on.
	 */
	RequestQueue queue = new RequestQueue(this);
	/**
	 * Created here but started only by the first enqueueRequest call, since a Thread can be
	 * started once.
	 */
	LoaderThread loaderThread = new LoaderThread(this);
	/**
	 * Drawable resource that ImageUpdateTask shows when a render produced no bitmap; 0 leaves the
	 * view's current image in place.
	 */
	final int placeholderRes;
	int refCount = 1;
	private static final String TAG = FilterImageLoader.class.getSimpleName();
	int thumbWidth;
	int thumbHeight;

	public FilterImageLoader(Context context, int placeHolderImageRes, int thumbWidth, int thumbHeight, Bitmap bitmap) {
		this.sourceBitmap = bitmap;
		this.thumbWidth = thumbWidth;
		this.thumbHeight = thumbHeight;

		// One step below normal priority, so filter rendering yields CPU time to the UI thread.
		loaderThread.setPriority(Thread.NORM_PRIORITY - 1);
		// Prefer external storage for the cache, fall back to the app cache directory
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			cacheDir = new File(Environment.getExternalStorageDirectory(), "/Collagebrands/filters/cache");
		} else {
			cacheDir = context.getCacheDir();
		}
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		this.placeholderRes = placeHolderImageRes;
	}

	/**
	 * Shows the cached preview at once, or queues a render. The view's tag must already hold this
	 * same PhotoFilter, because the loader thread delivers a result only when the tag still equals
	 * it.
	 */
	public void loadInto(PhotoFilter key, String thumbFilename, Context context, ImageView view, View loadingView) {
		WeakReference ref = (WeakReference) bitmapCache.get(key);

		// A key whose bitmap has been collected gives a non-null ref but a null bitmap here.
		Bitmap thumb = ref != null ? (Bitmap) ref.get() : null;
		// Each cache hit is re-cropped and scaled to a fixed 100x100 thumbnail; a null input
		// yields null, which sends control to the render path below.
		thumb = ThumbnailUtils.extractThumbnail(thumb, 100, 100);
		if (thumb == null) {
			if (loadingView != null) {
				// A non-null ref means this filter was rendered before and only its bitmap was
				// collected, so the loading view stays hidden while it is recomputed; a filter
				// never rendered shows the loading view instead.
				if (ref != null && bitmapCache.containsKey(key)) {
					loadingView.setVisibility(View.GONE);
				} else {
					loadingView.setVisibility(View.VISIBLE);
				}
			}
			// Safe to call repeatedly for one view, because enqueueRequest first drops any older
			// pending request for it.
			enqueueRequest(key, thumbFilename, context, view, loadingView);
		} else {
			if (loadingView != null) {
				loadingView.setVisibility(View.GONE);
			}
			// Cache hit: the view is set synchronously on the caller's thread, with nothing
			// queued.
			view.setImageBitmap(thumb);
		}
	}

	private void enqueueRequest(PhotoFilter filter, String thumbFilename, Context context, ImageView view, View loadingView) {
		// Drop older pending requests for the same view before queuing the new one
		queue.removeRequestsFor(view);
		LoadRequest request = new LoadRequest(this, filter, thumbFilename, view, loadingView);
		// Push and notifyAll happen under the stack's monitor, so a LoaderThread blocked in wait()
		// wakes and finds the new request.
		synchronized (queue.requests) {
			// A Stack is LIFO, so the loader's pop takes this newest request before older ones
			// still pending.
			queue.requests.push(request);
			queue.requests.notifyAll();
		}
		// Only the first request starts the thread; later calls find it past NEW and rely on
		// notifyAll alone.
		if (loaderThread.getState() == Thread.State.NEW) {
			loaderThread.start();
		}
	}

	/**
	 * Runs on the loader thread. Maps each PhotoFilter to one FilterEffects call with fixed
	 * arguments and returns the new bitmap. It returns null when sourceBitmap is null, when the
	 * filter matches no branch, or when the effect throws an Exception. An OutOfMemoryError is not
	 * an Exception, so it escapes to LoaderThread.
	 */
	public Bitmap applyFilter(PhotoFilter filter, String thumbFilename) {
		Bitmap bm = null;
		if (sourceBitmap != null) {
			try {
				if (filter == PhotoFilter.Original) {
					// Original returns the source bitmap object itself rather than a filtered
					// result.
					bm = sourceBitmap;
				} else if (filter == PhotoFilter.Sepia) {
					bm = FilterEffects.sepia(sourceBitmap);
				} else if (filter == PhotoFilter.Saturate) {
					bm = FilterEffects.saturate(sourceBitmap, -70);
				} else if (filter == PhotoFilter.Contrast) {
					bm = FilterEffects.contrast(sourceBitmap, 70);
				} else if (filter == PhotoFilter.Sharpen) {
					bm = FilterEffects.sharpen(sourceBitmap);
				} else if (filter == PhotoFilter.Blur) {
					bm = FilterEffects.blur(sourceBitmap, 5);
				} else if (filter == PhotoFilter.Gama) {
					bm = FilterEffects.gamma(sourceBitmap, 15);
				} else if (filter == PhotoFilter.Posterize) {
					bm = FilterEffects.posterize(sourceBitmap, 8);
				} else if (filter == PhotoFilter.Invert) {
					bm = FilterEffects.invert(sourceBitmap);
				} else if (filter == PhotoFilter.Alpha) {
					bm = FilterEffects.applyAlpha(sourceBitmap, 10);
				} else if (filter == PhotoFilter.Brighten) {
					bm = FilterEffects.brighten(sourceBitmap, 30);
				} else if (filter == PhotoFilter.BoostRed) {
					bm = FilterEffects.boostRed(sourceBitmap);
				} else if (filter == PhotoFilter.Adjust) {
					bm = FilterEffects.adjust(sourceBitmap);
				} else if (filter == PhotoFilter.Slumber) {
					// Slumber, Perpeta and Greenish share the shiftColors effect and differ only
					// in the three integers passed, e.g. Slumber is (0, 0, -30).
					bm = FilterEffects.shiftColors(sourceBitmap, 0, 0, -30);
				} else if (filter == PhotoFilter.Perpeta) {
					bm = FilterEffects.shiftColors(sourceBitmap, 28, 22, -16);
				} else if (filter == PhotoFilter.Greenish) {
					bm = FilterEffects.shiftColors(sourceBitmap, -14, 24, -15);
				} else if (filter == PhotoFilter.Expose) {
					bm = FilterEffects.expose(sourceBitmap, 10);
				} else if (filter == PhotoFilter.Lomo) {
					bm = FilterEffects.lomo(sourceBitmap);
				} else if (filter == PhotoFilter.EarlyBird) {
					bm = FilterEffects.earlyBird(sourceBitmap);
				} else if (filter == PhotoFilter.EarlyBird2) {
					bm = FilterEffects.earlyBird2(sourceBitmap);
				} else if (filter == PhotoFilter.Anna1) {
					bm = FilterEffects.anna1(sourceBitmap);
				} else if (filter == PhotoFilter.Anna2) {
					bm = FilterEffects.anna2(sourceBitmap);
				} else if (filter == PhotoFilter.Sepia2) {
					bm = FilterEffects.sepia2(sourceBitmap);
				} else if (filter == PhotoFilter.Bluegreen) {
					bm = FilterEffects.blueGreen(sourceBitmap);
				} else if (filter == PhotoFilter.Pop1) {
					bm = FilterEffects.pop1(sourceBitmap);
				} else if (filter == PhotoFilter.Pop2) {
					bm = FilterEffects.pop2(sourceBitmap);
				} else if (filter == PhotoFilter.RedScale) {
					bm = FilterEffects.redScale(sourceBitmap);
				} else if (filter == PhotoFilter.Gray) {
					bm = FilterEffects.gray(sourceBitmap);
				} else if (filter == PhotoFilter.Toster) {
					bm = FilterEffects.toster(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect1) {
					bm = FilterEffects.dxEffect1(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect2) {
					bm = FilterEffects.dxEffect2(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect3) {
					bm = FilterEffects.dxEffect3(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect4) {
					bm = FilterEffects.dxEffect4(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect5) {
					bm = FilterEffects.dxEffect5(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect6) {
					bm = FilterEffects.dxEffect6(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect7) {
					bm = FilterEffects.dxEffect7(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect8) {
					bm = FilterEffects.dxEffect8(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect9) {
					bm = FilterEffects.dxEffect9(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect10) {
					bm = FilterEffects.dxEffect10(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect11) {
					bm = FilterEffects.dxEffect11(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect12) {
					bm = FilterEffects.dxEffect12(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect13) {
					bm = FilterEffects.dxEffect13(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect14) {
					bm = FilterEffects.dxEffect14(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect15) {
					bm = FilterEffects.dxEffect15(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect16) {
					bm = FilterEffects.dxEffect16(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect17) {
					bm = FilterEffects.dxEffect17(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect18) {
					bm = FilterEffects.dxEffect18(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect19) {
					bm = FilterEffects.dxEffect19(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect20) {
					bm = FilterEffects.dxEffect20(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect21) {
					bm = FilterEffects.dxEffect21(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect22) {
					bm = FilterEffects.dxEffect22(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect23) {
					bm = FilterEffects.dxEffect23(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect24) {
					bm = FilterEffects.dxEffect24(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect25) {
					bm = FilterEffects.dxEffect25(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect26) {
					bm = FilterEffects.dxEffect26(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect27) {
					bm = FilterEffects.dxEffect27(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect28) {
					bm = FilterEffects.dxEffect28(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect29) {
					bm = FilterEffects.dxEffect29(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect30) {
					bm = FilterEffects.dxEffect30(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect31) {
					bm = FilterEffects.dxEffect31(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect32) {
					bm = FilterEffects.dxEffect32(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect33) {
					bm = FilterEffects.dxEffect33(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect34) {
					bm = FilterEffects.dxEffect34(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect35) {
					bm = FilterEffects.dxEffect35(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect36) {
					bm = FilterEffects.dxEffect36(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect37) {
					bm = FilterEffects.dxEffect37(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect38) {
					bm = FilterEffects.dxEffect38(sourceBitmap);
				} else if (filter == PhotoFilter.DXeffect39) {
					bm = FilterEffects.dxEffect39(sourceBitmap);
				}
			} catch (Exception e) {
				// The failure is only logged; bm stays null, LoaderThread caches that null, and
				// ImageUpdateTask then shows the placeholder.
				e.printStackTrace();
			}
		}
		return bm;
	}
}
