/*
 * Passes the id of the image view it was built with, not the id of the clicked view, to the owning
 * ColorAdapter's listener through onShadowChanged.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.ImageView;

class ToolButtonClickListener implements View.OnClickListener {

  final ColorAdapter owner;

  private final ImageView view;

ToolButtonClickListener(ColorAdapter adapter, ImageView view) {
        super();
        owner=adapter;
        this.view = view;
    }

    public void onClick(View v) {
        owner.listener.onShadowChanged(view.getId());

    }
}
