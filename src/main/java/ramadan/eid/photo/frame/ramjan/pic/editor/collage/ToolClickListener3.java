/*
 * Click handler that passes EditorConstants.TOOL_THIRD to the activity tool panel's setImages.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ToolClickListener3 implements View.OnClickListener {
	final PhotoCollageActivity activity;

	ToolClickListener3(PhotoCollageActivity photoCollageActivity) {
		this.activity = photoCollageActivity;
	}

	@Override
	public void onClick(View v) {
		activity.toolPanel.setImages(EditorConstants.TOOL_THIRD);
	}
}
