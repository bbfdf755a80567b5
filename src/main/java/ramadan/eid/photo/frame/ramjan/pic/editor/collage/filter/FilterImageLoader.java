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

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.effect.FilterItem;

/**
 * Renders filtered previews of one source bitmap on a single background thread and posts them to
 * ImageViews. Results are cached per FilterItem through weak references, so the GC may clear an
 * entry, and it is then recomputed on the next request.
 */
public class FilterImageLoader {
	private File cacheDir;
	Bitmap sourceBitmap;

	/**
	 * Maps FilterItem to a WeakReference of its filtered bitmap. A key can remain present after
	 * its bitmap has been collected.
	 */
	HashMap bitmapCache = new HashMap();
	RequestQueue queue = new RequestQueue(this);
	LoaderThread loaderThread = new LoaderThread(this);
	final int placeholderRes;
	int refCount = 1;
	private static final String TAG = FilterImageLoader.class.getSimpleName();
	int thumbWidth;
	int thumbHeight;

	public FilterImageLoader(Context context, int placeHolderImageRes, int thumbWidth, int thumbHeight, Bitmap bitmap) {
		this.sourceBitmap = bitmap;
		this.thumbWidth = thumbWidth;
		this.thumbHeight = thumbHeight;

		// One step below normal priority, so filtering yields to the UI thread.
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
	 * same FilterItem, because the loader thread delivers a result only when the tag still equals
	 * it.
	 */
	public void loadInto(FilterItem key, String thumbFilename, Context context, ImageView view, View loadingView) {
		WeakReference ref = (WeakReference) bitmapCache.get(key);

		Bitmap thumb = ref != null ? (Bitmap) ref.get() : null;
		// Fixed 100x100 centre crop. A missing or collected entry gives null here and takes the
		// queue path.
		thumb = ThumbnailUtils.extractThumbnail(thumb, 100, 100);
		if (thumb == null) {
			if (loadingView != null) {
				// A key with a cleared reference was rendered before, so the loading view stays
				// hidden. Only a filter never seen before shows it.
				if (ref != null && bitmapCache.containsKey(key)) {
					loadingView.setVisibility(View.GONE);
				} else {
					loadingView.setVisibility(View.VISIBLE);
				}
			}
			enqueueRequest(key, thumbFilename, context, view, loadingView);
		} else {
			if (loadingView != null) {
				loadingView.setVisibility(View.GONE);
			}
			view.setImageBitmap(thumb);
		}
	}

	private void enqueueRequest(FilterItem filter, String thumbFilename, Context context, ImageView view, View loadingView) {
		// Drop older pending requests for the same view before queuing the new one
		queue.removeRequestsFor(view);
		// Pushed onto a stack, so the newest request is served first. notifyAll wakes the loader
		// if it is waiting on the same monitor.
		LoadRequest request = new LoadRequest(this, filter, thumbFilename, view, loadingView);
		synchronized (queue.requests) {
			queue.requests.push(request);
			queue.requests.notifyAll();
		}
		// Started lazily, and only from NEW, because calling start() on a thread that has already
		// started throws IllegalThreadStateException.
		if (loaderThread.getState() == Thread.State.NEW) {
			loaderThread.start();
		}
	}

	/**
	 * Runs on the loader thread. Returns null when there is no source bitmap, when the filter is
	 * not listed, or when the effect throws an Exception. Original returns the source bitmap
	 * object itself, so recycling that result also recycles the source.
	 */
	public Bitmap applyFilter(FilterItem filter, String thumbFilename) {
		Bitmap bm = null;
		if (sourceBitmap != null) {
			// Only Exception is caught here. An OutOfMemoryError passes up to LoaderThread, which
			// then stops.
			try {
				if (filter == FilterItem.Original) {
					bm = sourceBitmap;
				} else if (filter == FilterItem.Sepia) {
					bm = FilterEffects.sepia(sourceBitmap);
				} else if (filter == FilterItem.Saturate) {
					bm = FilterEffects.saturate(sourceBitmap, -70);
				} else if (filter == FilterItem.Contrast) {
					bm = FilterEffects.contrast(sourceBitmap, 70);
				} else if (filter == FilterItem.Sharpen) {
					bm = FilterEffects.sharpen(sourceBitmap);
				} else if (filter == FilterItem.Blur) {
					bm = FilterEffects.blur(sourceBitmap, 5);
				} else if (filter == FilterItem.Gama) {
					bm = FilterEffects.gamma(sourceBitmap, 15);
				} else if (filter == FilterItem.Posterize) {
					bm = FilterEffects.posterize(sourceBitmap, 8);
				} else if (filter == FilterItem.Invert) {
					bm = FilterEffects.invert(sourceBitmap);
				} else if (filter == FilterItem.Alpha) {
					bm = FilterEffects.applyAlpha(sourceBitmap, 10);
				} else if (filter == FilterItem.Brighten) {
					bm = FilterEffects.brighten(sourceBitmap, 30);
				} else if (filter == FilterItem.BoostRed) {
					bm = FilterEffects.boostRed(sourceBitmap);
				} else if (filter == FilterItem.Adjust) {
					bm = FilterEffects.adjust(sourceBitmap);
				} else if (filter == FilterItem.Slumber) {
					bm = FilterEffects.shiftColors(sourceBitmap, 0, 0, -30);
				} else if (filter == FilterItem.Perpeta) {
					bm = FilterEffects.shiftColors(sourceBitmap, 28, 22, -16);
				} else if (filter == FilterItem.Greenish) {
					bm = FilterEffects.shiftColors(sourceBitmap, -14, 24, -15);
				} else if (filter == FilterItem.Expose) {
					bm = FilterEffects.expose(sourceBitmap, 10);
				} else if (filter == FilterItem.Lomo) {
					bm = FilterEffects.lomo(sourceBitmap);
				} else if (filter == FilterItem.EarlyBird) {
					bm = FilterEffects.earlyBird(sourceBitmap);
				} else if (filter == FilterItem.EarlyBird2) {
					bm = FilterEffects.earlyBird2(sourceBitmap);
				} else if (filter == FilterItem.Anna1) {
					bm = FilterEffects.anna1(sourceBitmap);
				} else if (filter == FilterItem.Anna2) {
					bm = FilterEffects.anna2(sourceBitmap);
				} else if (filter == FilterItem.Sepia2) {
					bm = FilterEffects.sepia2(sourceBitmap);
				} else if (filter == FilterItem.Bluegreen) {
					bm = FilterEffects.blueGreen(sourceBitmap);
				} else if (filter == FilterItem.Pop1) {
					bm = FilterEffects.pop1(sourceBitmap);
				} else if (filter == FilterItem.Pop2) {
					bm = FilterEffects.pop2(sourceBitmap);
				} else if (filter == FilterItem.RedScale) {
					bm = FilterEffects.redScale(sourceBitmap);
				} else if (filter == FilterItem.Gray) {
					bm = FilterEffects.gray(sourceBitmap);
				} else if (filter == FilterItem.Toster) {
					bm = FilterEffects.toster(sourceBitmap);
				} else if (filter == FilterItem.DXeffect1) {
					bm = FilterEffects.dxEffect1(sourceBitmap);
				} else if (filter == FilterItem.DXeffect2) {
					bm = FilterEffects.dxEffect2(sourceBitmap);
				} else if (filter == FilterItem.DXeffect3) {
					bm = FilterEffects.dxEffect3(sourceBitmap);
				} else if (filter == FilterItem.DXeffect4) {
					bm = FilterEffects.dxEffect4(sourceBitmap);
				} else if (filter == FilterItem.DXeffect5) {
					bm = FilterEffects.dxEffect5(sourceBitmap);
				} else if (filter == FilterItem.DXeffect6) {
					bm = FilterEffects.dxEffect6(sourceBitmap);
				} else if (filter == FilterItem.DXeffect7) {
					bm = FilterEffects.dxEffect7(sourceBitmap);
				} else if (filter == FilterItem.DXeffect8) {
					bm = FilterEffects.dxEffect8(sourceBitmap);
				} else if (filter == FilterItem.DXeffect9) {
					bm = FilterEffects.dxEffect9(sourceBitmap);
				} else if (filter == FilterItem.DXeffect10) {
					bm = FilterEffects.dxEffect10(sourceBitmap);
				} else if (filter == FilterItem.DXeffect11) {
					bm = FilterEffects.dxEffect11(sourceBitmap);
				} else if (filter == FilterItem.DXeffect12) {
					bm = FilterEffects.dxEffect12(sourceBitmap);
				} else if (filter == FilterItem.DXeffect13) {
					bm = FilterEffects.dxEffect13(sourceBitmap);
				} else if (filter == FilterItem.DXeffect14) {
					bm = FilterEffects.dxEffect14(sourceBitmap);
				} else if (filter == FilterItem.DXeffect15) {
					bm = FilterEffects.dxEffect15(sourceBitmap);
				} else if (filter == FilterItem.DXeffect16) {
					bm = FilterEffects.dxEffect16(sourceBitmap);
				} else if (filter == FilterItem.DXeffect17) {
					bm = FilterEffects.dxEffect17(sourceBitmap);
				} else if (filter == FilterItem.DXeffect18) {
					bm = FilterEffects.dxEffect18(sourceBitmap);
				} else if (filter == FilterItem.DXeffect19) {
					bm = FilterEffects.dxEffect19(sourceBitmap);
				} else if (filter == FilterItem.DXeffect20) {
					bm = FilterEffects.dxEffect20(sourceBitmap);
				} else if (filter == FilterItem.DXeffect21) {
					bm = FilterEffects.dxEffect21(sourceBitmap);
				} else if (filter == FilterItem.DXeffect22) {
					bm = FilterEffects.dxEffect22(sourceBitmap);
				} else if (filter == FilterItem.DXeffect23) {
					bm = FilterEffects.dxEffect22(sourceBitmap);
				} else if (filter == FilterItem.DXeffect24) {
					bm = FilterEffects.dxEffect24(sourceBitmap);
				} else if (filter == FilterItem.DXeffect25) {
					bm = FilterEffects.dxEffect25(sourceBitmap);
				} else if (filter == FilterItem.DXeffect26) {
					bm = FilterEffects.dxEffect26(sourceBitmap);
				} else if (filter == FilterItem.DXeffect27) {
					bm = FilterEffects.dxEffect27(sourceBitmap);
				} else if (filter == FilterItem.DXeffect28) {
					bm = FilterEffects.dxEffect28(sourceBitmap);
				} else if (filter == FilterItem.DXeffect29) {
					bm = FilterEffects.dxEffect29(sourceBitmap);
				} else if (filter == FilterItem.DXeffect30) {
					bm = FilterEffects.dxEffect30(sourceBitmap);
				} else if (filter == FilterItem.DXeffect31) {
					bm = FilterEffects.dxEffect31(sourceBitmap);
				} else if (filter == FilterItem.DXeffect32) {
					bm = FilterEffects.dxEffect32(sourceBitmap);
				} else if (filter == FilterItem.DXeffect33) {
					bm = FilterEffects.dxEffect33(sourceBitmap);
				} else if (filter == FilterItem.DXeffect34) {
					bm = FilterEffects.dxEffect34(sourceBitmap);
				} else if (filter == FilterItem.DXeffect35) {
					bm = FilterEffects.dxEffect35(sourceBitmap);
				} else if (filter == FilterItem.DXeffect36) {
					bm = FilterEffects.dxEffect36(sourceBitmap);
				} else if (filter == FilterItem.DXeffect37) {
					bm = FilterEffects.dxEffect37(sourceBitmap);
				} else if (filter == FilterItem.DXeffect38) {
					bm = FilterEffects.dxEffect38(sourceBitmap);
				} else if (filter == FilterItem.DXeffect39) {
					bm = FilterEffects.dxEffect39(sourceBitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bm;
	}
}
