/*
 * Turns the text typed in the editor's text field into a bitmap item on the collage when apply is
 * clicked. With empty text it only shows a toast. Otherwise it locks the field, resets the toolbar
 * button backgrounds, closes text editing and turns off freehand drawing. It then adds the
 * rendered text as an overlay image, centres it on the collage bitmap's size and dismisses the
 * style dialog.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.Toast;

class ApplyTextClickListener implements View.OnClickListener {

  final PhotoCollageActivity editor;

   ApplyTextClickListener(PhotoCollageActivity activity) {
		
		super();
		editor=activity;
	}

	@Override
	public void onClick(View view) {
		// Empty means zero characters, so text made only of spaces still counts as text and goes
		// on to be rendered.
		if (editor.textStyleView.getText().toString().length() == 0) {

            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();

        } else {
            editor.textStyleView.setFocusableInTouchMode(false);
            editor.textStyleView.setFocusable(false);
            editor.textStyleView.clearFocus();

            editor.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
            editor.fourthPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
            editor.thirdPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
            editor.firstPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
            editor.secondPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
            editor.alignButton.setBackgroundResource(R.drawable.nobtnselctors);

            // Apply alone gets the highlight colour, and the other six toolbar buttons are reset
            // to the plain selector.
            editor.applyButton.setBackgroundResource(R.color.backpintpaint);
            PhotoCollageActivity.finishTextEditing(editor,editor.textStyleView);

            editor.collageView.setFreHandDrawMode(false);

            CollageImage newImage = new CollageImage(PhotoCollageActivity.textToBitmap(editor.textStyleView), editor.getResources());

            editor.collageView.addImage(newImage);
            // The new image is marked unselected and as an overlay after it is added.
            newImage.setSelected(false);
            newImage.setOverlay(true);
            
			// Reads the width and height of the collage view's current bitmap just before
			// centerItem is called with them.
			int[] saveDim = {editor.collageView.getBitmap().getWidth(), editor.collageView.getBitmap().getHeight()};
            
            editor.collageView.centerItem(editor, true, saveDim);
            editor.collageView.invalidate();
            
            editor.styleDialog.dismiss();

        }

	}

}
