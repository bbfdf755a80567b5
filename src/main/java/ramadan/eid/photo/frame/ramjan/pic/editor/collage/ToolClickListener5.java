/*
 * Click handler that passes EditorConstants.TOOL_FIFTH to the activity tool panel's setImages.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ToolClickListener5 implements View.OnClickListener {
	final PhotoCollageActivity activity;

	ToolClickListener5(PhotoCollageActivity photoCollageActivity) {
		this.activity = photoCollageActivity;
	}

	@Override
	public void onClick(View v) {
		activity.toolPanel.setImages(EditorConstants.TOOL_FIFTH);
	}
}
