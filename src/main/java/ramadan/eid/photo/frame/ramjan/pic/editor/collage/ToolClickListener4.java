/*
 * Click handler that passes EditorConstants.TOOL_FOURTH to the activity tool panel's setImages.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ToolClickListener4 implements View.OnClickListener {
	final PhotoCollageActivity activity;

	ToolClickListener4(PhotoCollageActivity photoCollageActivity) {
		this.activity = photoCollageActivity;
	}

	@Override
	public void onClick(View v) {
		activity.toolPanel.setImages(EditorConstants.TOOL_FOURTH);
	}
}
