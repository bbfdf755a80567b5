/*
 * Cycles the text field's alignment through centre, left and right on each click and changes the
 * align button's icon to match. Before that it highlights the align button and resets the other
 * six.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.Gravity;
import android.view.View;

class TextAlignCycleClickListener implements View.OnClickListener {

  final PhotoCollageActivity editor;

TextAlignCycleClickListener(PhotoCollageActivity activity) {
		
		super();
		editor=activity;
	}

	@Override
	public void onClick(View view) {

		editor.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.fourthPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.thirdPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.firstPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.secondPanelButton.setBackgroundResource(R.drawable.nobtnselctors);

		editor.alignButton.setBackgroundResource(R.color.backpintpaint);
		editor.applyButton.setBackgroundResource(R.drawable.nobtnselctors);

		// textAlignMode 1 means centre, 2 means left and 3 means right. Each click moves to the
		// next mode: 1 becomes 2 and the text goes left, and 3 wraps back to 1.
		if (editor.textAlignMode==1) {

            editor.textAlignMode=2;
            editor.textStyleView.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.lftxt);

        }

        else if (editor.textAlignMode==2) {
            editor.textAlignMode=3;
            editor.textStyleView.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.fntright);

        }

        else if (editor.textAlignMode==3) {
            editor.textAlignMode=1;
            editor.textStyleView.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.fntmidls);

        }

	}

}
