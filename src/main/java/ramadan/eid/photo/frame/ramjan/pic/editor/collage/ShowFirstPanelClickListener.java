/*
 * Switches the text-style toolbar to its first panel. It highlights the first panel button, resets
 * the other six buttons and closes text editing. It then shows only the first panel and its hint,
 * and gives that panel a FontAdapter.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ShowFirstPanelClickListener implements View.OnClickListener {

  final PhotoCollageActivity editor;

ShowFirstPanelClickListener(PhotoCollageActivity activity) {
		
		super();
		editor=activity;
	}

	@Override
	public void onClick(View view) {

		editor.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.fourthPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.thirdPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.secondPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.firstPanelButton.setBackgroundResource(R.color.backpintpaint);

		editor.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.applyButton.setBackgroundResource(R.drawable.nobtnselctors);
		// finishTextEditing runs before the panels switch, as it does in the second, third and
		// fourth panel listeners.
		PhotoCollageActivity.finishTextEditing(editor,editor.textStyleView);
		editor.fourthPanelView.setVisibility(View.GONE);
		editor.thirdPanelView.setVisibility(View.GONE);
		editor.firstPanelView.setVisibility(View.VISIBLE);
		editor.secondPanelView.setVisibility(View.GONE);

		// firstPanelHint is visible only while this panel is shown; every other panel listener
		// hides it.
		editor.firstPanelHint.setVisibility(View.VISIBLE);
		editor.secondPanelHint.setVisibility(View.GONE);

		// A new FontAdapter over StickerList.colors is built on every click.
		editor.firstPanelAdapter = new FontAdapter(editor, R.layout.loadxasdc1, StickerList.colors, editor);
		editor.firstPanelView.setAdapter(editor.firstPanelAdapter);
	}

}
