/*
 * Fills the collage background with one colour chosen in the colour picker that
 * EffectClickListener opens. On OK it paints a square bitmap, ToolbarConstants.size on each side,
 * in that colour and stores it as both the shared collage bitmap and the background bitmap. It
 * then sets savedFlag and gives the edge-blurred bitmap to the collage view as its texture.
 * Cancelling changes nothing.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.manubar.ToolbarConstants;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

  final EffectClickListener parent;

 BackgroundColorPickListener(EffectClickListener clickListener) {
		
		super();
		parent=clickListener;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onOk(AmbilWarnaDialog pickerDialog, int color) {
		 AppUtils.collageBitmap = Bitmap.createBitmap(ToolbarConstants.size, ToolbarConstants.size, Bitmap.Config.ARGB_8888);

         Canvas canvas = new Canvas(AppUtils.collageBitmap);
         canvas.drawColor(color);

         AppUtils.savedFlag =true;

         AppUtils.backgroundBitmap = AppUtils.collageBitmap;
         parent.editor.collageView.setTexture(parent.editor.blurBitmapEdges(parent.editor.drawableToBitmap(new BitmapDrawable(parent.editor.getResources(), AppUtils.collageBitmap))));


	}

	@Override
	public void onCancel(AmbilWarnaDialog pickerDialog) {

		
	}

}
