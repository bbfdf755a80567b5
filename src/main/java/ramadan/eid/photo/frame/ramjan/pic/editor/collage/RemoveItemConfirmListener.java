/*
 * On confirmation, removes the given item from the collage view, redraws the view and cancels the
 * confirmation dialog.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.view.View;

class RemoveItemConfirmListener implements View.OnClickListener {

  final PhotoCollageActivity editor;

  private final Dialog dialog;

  private final Object item;

RemoveItemConfirmListener(PhotoCollageActivity activity, Object item, Dialog dialog) {
		
		super();
		editor=activity;
		this.item = item;
		this.dialog = dialog;
	}

	public void onClick(View v) {
        // The item is held as a plain Object and passed unchanged to removeItem.
        editor.collageView.removeItem(item);
        editor.collageView.invalidate();
        dialog.cancel();

    }
}
