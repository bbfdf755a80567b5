/*
 * Shows filter previews for an image given by path and returns the path of a saved filtered copy.
 * onCreate decodes the image scaled to the screen. loadThumbnails then builds a screen-size filter
 * loader and a 100 by 100 thumbnail loader and fills the scroller with FilterTypes.filters.
 * Locking a scroller item runs FilterEffectTask for that filter and marks the result as changed. A
 * click then saves the result through SaveTask, whose completion callback puts the saved path in
 * the result intent and finishes; a click with no filter applied finishes without setting a
 * result.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.callbacks.FilterCallback;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.BitmapUtils;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.d.SaveTask;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter.Axtoralud1;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter.FilterImageLoader;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter.Axtoralui1;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter.ItemLockedListener;

public class FilterActivity extends Activity implements FilterCallback,
		ItemLockedListener {

	private String inputPath;
	private Bitmap sourceBitmap;
	private Point screenSize;
	private Axtoralui1 filterScroller;
	/**
	 * Set once any filter is locked and never cleared, so after that the click handler saves
	 * instead of just closing.
	 */
	private boolean filterApplied;
	FilterImageLoader previewFilter;
	Axtoralud1 effectList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.filtersloadasda1);
		// The screen size must be known before decoding, because it is passed as the target size
		// for the decoded bitmap and for previewFilter.
		screenSize = getScreenSize();

		filterScroller = findViewById(R.id.scrolefcts);
		filterScroller.setOnItemLockedListener(this);
		effectList = findViewById(R.id.efflctlist);

		inputPath = getIntent().getStringExtra("inputpath");

		sourceBitmap = BitmapUtils.decodeSampledBitmap(this, screenSize.x,
				screenSize.y, true, null, inputPath);
		loadThumbnails();

	}

	private Point getScreenSize() {

		DisplayMetrics dm = getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);

	}

	private void loadThumbnails() {

		previewFilter = new FilterImageLoader(getApplicationContext(), 0,
				screenSize.x, screenSize.y, sourceBitmap);
		// extractThumbnail scales and centre-crops to exactly 100 by 100, the same size given to
		// scrollLoader.
		Bitmap scaledThumb = ThumbnailUtils.extractThumbnail(sourceBitmap, 100,
				100);
		FilterImageLoader scrollLoader = new FilterImageLoader(getApplicationContext(), 0, 100, 100, scaledThumb);
	
		ArrayList<String> packPaths = new ArrayList<String>();

		for (PhotoFilter packPath : FilterTypes.filters) {
		}

		filterScroller.populate(getApplicationContext(), scrollLoader,
				scaledThumb, null, packPaths, screenSize,
				FilterTypes.filters);

	}

	@Override
	public void onItemLocked(final int position) {
		filterApplied = true;

		// position indexes FilterTypes.filters directly, the same array given to the scroller, so
		// the two must stay in step.
		PhotoFilter filter = FilterTypes.filters[position];
	
		new FilterEffectTask(this).execute(new PhotoFilter[] { filter });

	}

	public void onClick(View view) {
		if (filterApplied) {

			// save the filtered result
			new SaveTask(this, effectList.getResultBitmap()).execute();
		
		} else {
     
			// There is nothing to save, so the activity closes with no result set.
			finish();
		}
	}

	/**
	 * performed after saving completed
	 */
	@Override
	public void onSaveComplete(String savedPath) {
		//put savedPath in intent. 		
		AppUtils.forceGarbageCollection();
		 Intent intent = new Intent();
	        intent.putExtra("savepath", savedPath);
	        setResult(Activity.RESULT_OK, intent);
	        finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
