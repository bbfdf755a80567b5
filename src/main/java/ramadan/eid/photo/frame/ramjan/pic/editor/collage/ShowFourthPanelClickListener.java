/*
 * Switches the text-style toolbar to its fourth panel. It highlights the fourth panel button,
 * resets the other six and closes text editing. It then shows only the fourth panel with both
 * hints hidden and fills it with a FontAdapter2 over editor.fontPaths.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ShowFourthPanelClickListener implements View.OnClickListener {

  final PhotoCollageActivity editor;

ShowFourthPanelClickListener(PhotoCollageActivity activity) {
		
		super();
		editor=activity;
	}
	@Override
	public void onClick(View view) {

		editor.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.fourthPanelButton.setBackgroundResource(R.color.backpintpaint);
		editor.thirdPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.secondPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.firstPanelButton.setBackgroundResource(R.drawable.nobtnselctors);
        editor.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
		editor.applyButton.setBackgroundResource(R.drawable.nobtnselctors);
		PhotoCollageActivity.finishTextEditing(editor,editor.textStyleView);

		editor.fourthPanelView.setVisibility(View.VISIBLE);
		editor.thirdPanelView.setVisibility(View.GONE);
		editor.firstPanelView.setVisibility(View.GONE);
		editor.secondPanelView.setVisibility(View.GONE);

		// Unlike the first and second panels, this panel shows no hint.
		editor.firstPanelHint.setVisibility(View.GONE);
		editor.secondPanelHint.setVisibility(View.GONE);

		// A new adapter is built on each click, so the current contents of fontPaths are used
		// every time this panel opens.
		editor.fourthPanelAdapter = new FontAdapter2(editor, R.layout.loadasdz1, editor.fontPaths, editor);
		editor.fourthPanelView.setAdapter(editor.fourthPanelAdapter);
	}

}
