/*
 * Handles a tap on a background choice by looking up the tapped view's id in
 * CollageData.viewResIds. One entry opens a colour picker whose result BackgroundColorPickListener
 * applies. Another starts ImagePickerActivity with request code 300. Any other entry is decoded as
 * a drawable texture, stored as the shared collage and background bitmap, and set on the collage
 * view with its edges blurred.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class EffectClickListener implements View.OnClickListener {

  final PhotoCollageActivity editor;

EffectClickListener(PhotoCollageActivity activity) {
		
		super();
		editor=activity;
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View view) {
		
		 // The view id is used as an index into viewResIds, so ids must be small non-negative
		 // positions inside that array.
		 if (CollageData.viewResIds[view.getId()] ==R.drawable.txtpltfont) {
	            AmbilWarnaDialog pickerDialog2 = new AmbilWarnaDialog(editor, Color.RED, true, new BackgroundColorPickListener(this));
                pickerDialog2.show();

	        } else if (CollageData.viewResIds[view.getId()] == R.drawable.gallerys) {
	        	editor.blurSeekBar.setProgress(0);
	            AppUtils.savedFlag =true;
	            editor.startActivityForResult(new Intent(editor, ImagePickerActivity.class), 300);


	        }
		
		
		
		else {
            AppUtils.savedFlag =false;
            editor.textureIndex=0;
            editor.blurSeekBar.setProgress(0);
            editor.textureResId=CollageData.viewResIds[view.getId()];
            AppUtils.collageBitmap = BitmapFactory.decodeResource(editor.getResources(), editor.textureResId);
            AppUtils.backgroundBitmap = AppUtils.collageBitmap;

            editor.collageView.setTexture(editor.blurBitmapEdges(editor.drawableToBitmap(new BitmapDrawable(editor.getResources(), AppUtils.collageBitmap))));
        }
		
	}

}
