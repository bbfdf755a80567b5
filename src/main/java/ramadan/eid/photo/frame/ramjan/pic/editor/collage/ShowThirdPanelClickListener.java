/*
 * Switches the text-style toolbar to its third panel. It highlights the third panel button, resets
 * the other six and closes text editing. It then shows only the third panel with both hints hidden
 * and fills it with a ColorAdapter2 over StickerList.colors.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ShowThirdPanelClickListener implements View.OnClickListener {

  final PhotoCollageActivity editor;

ShowThirdPanelClickListener(PhotoCollageActivity activity) {
		
		super();
		editor=activity;
	}

	@Override
	public void onClick(View view) {

		editor.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.fourthPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		// Each toolbar listener here sets one button to backpintpaint and the other six to
		// nobtnselctors.
		editor.thirdPanelButton.setBackgroundResource(R.color.backpintpaint);
		editor.secondPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.firstPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.applyButton.setBackgroundResource(R.drawable.nobtnselctors);
		PhotoCollageActivity.finishTextEditing(editor,editor.textStyleView);

		editor.fourthPanelView.setVisibility(View.GONE);
		editor.thirdPanelView.setVisibility(View.VISIBLE);
		editor.firstPanelView.setVisibility(View.GONE);
		editor.secondPanelView.setVisibility(View.GONE);

		editor.firstPanelHint.setVisibility(View.GONE);
		editor.secondPanelHint.setVisibility(View.GONE);

		// A new ColorAdapter2 over StickerList.colors is built on every click.
		editor.thirdPanelAdapter = new ColorAdapter2(editor, R.layout.loadxasdc1, StickerList.colors, editor);
		// The adapter is kept in editor.thirdPanelAdapter, replacing the adapter from any earlier
		// click.
		editor.thirdPanelView.setAdapter(editor.thirdPanelAdapter);
	}

}
