/*
 * Switches the text-style toolbar to its second panel. It highlights the second panel button,
 * resets the other six and closes text editing. It then shows only the second panel with its own
 * hint and fills it with a ColorAdapter over StickerList.colors.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ShowSecondPanelClickListener implements View.OnClickListener {

  final PhotoCollageActivity editor;

ShowSecondPanelClickListener(PhotoCollageActivity activity) {
		
		super();
		editor=activity;
	}

	@Override
	public void onClick(View view) {

		editor.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.fourthPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.thirdPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.secondPanelButton.setBackgroundResource(R.color.backpintpaint);
		editor.firstPanelButton.setBackgroundResource(R.drawable.nobtnselctors);

		editor.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.applyButton.setBackgroundResource(R.drawable.nobtnselctors);
		PhotoCollageActivity.finishTextEditing(editor,editor.textStyleView);
		editor.fourthPanelView.setVisibility(View.GONE);
		editor.thirdPanelView.setVisibility(View.GONE);
		editor.firstPanelView.setVisibility(View.GONE);
		editor.secondPanelView.setVisibility(View.VISIBLE);

		editor.firstPanelHint.setVisibility(View.GONE);
		// secondPanelHint is visible only with this panel; the first, third and fourth panel
		// listeners hide it.
		editor.secondPanelHint.setVisibility(View.VISIBLE);

		// A new ColorAdapter over StickerList.colors is built on every click.
		editor.secondPanelAdapter = new ColorAdapter(editor, R.layout.loadxasdc1, StickerList.colors, editor);
		// The adapter is also kept in editor.secondPanelAdapter, replacing the one from any
		// earlier click.
		editor.secondPanelView.setAdapter(editor.secondPanelAdapter);
	}

}
