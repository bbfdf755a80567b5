/*
 * Blurs the collage background again when the user lets go of the blur seek bar, using the last
 * progress, kept in editor.textureIndex, as the blur amount.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

class TextureOpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {

  final PhotoCollageActivity editor;

TextureOpacitySeekBarListener(PhotoCollageActivity activity) {
		
		super();
		editor=activity;
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		// Progress 0 sets textureIndex to 1 and uses the unblurred collageBitmap as the texture.
		// Any other value blurs collageBitmap by that amount into backgroundBitmap before it is
		// set; for example, progress 5 blurs by 5.
		if (editor.textureIndex==0) {
            editor.textureIndex= 1;
            editor.collageView.setTexture(editor.blurBitmapEdges(editor.drawableToBitmap(new BitmapDrawable(editor.getResources(), AppUtils.collageBitmap))));
        }else{

			AppUtils.backgroundBitmap=editor.blurBitmap(AppUtils.collageBitmap, editor.textureIndex);

            editor.collageView.setTexture(editor.blurBitmapEdges(editor.drawableToBitmap(new BitmapDrawable(editor.getResources(), AppUtils.backgroundBitmap))));

        }
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		editor.textureIndex =progress;

	}

}
