/*
 * On a click, captures the given layout as a bitmap and, when that works, makes it the background
 * bitmap and the collage view's texture after blurring its edges, resets the texture index and
 * blur slider to zero, then dismisses the crop dialog.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

class ApplyBitmapClickListener implements View.OnClickListener {
	final PhotoCollageActivity activity;
	private final RelativeLayout layout;

	ApplyBitmapClickListener(PhotoCollageActivity photoCollageActivity,RelativeLayout layout) {
		this.activity = photoCollageActivity;
		this.layout=layout;
	}

	@Override
	public void onClick(View v) {
		AppUtils.collageBitmap = PhotoCollageActivity.captureLayoutBitmap(
				layout);
		// A null capture still overwrites collageBitmap, but the background, slider, texture and
		// dialog stay as they were.
		if (AppUtils.collageBitmap != null) {
			AppUtils.backgroundBitmap = AppUtils.collageBitmap;
			activity.textureIndex = 0;
			activity.blurSeekBar
					.setProgress(0);
			activity.collageView
					.setTexture(activity.blurBitmapEdges(
							activity.drawableToBitmap(
									new BitmapDrawable(activity.getResources(),
											AppUtils.collageBitmap))));
			activity.cropDialog.dismiss();
		}
	}
}
