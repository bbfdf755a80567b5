/*
 * Forwards a tap on an image view to the owning FontAdapter's callback, passing the view's id
 * through onAlphaChanged.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.ImageView;

class ItemRemoveListener implements View.OnClickListener {
    private final ImageView imageView;
    final FontAdapter owner;

    ItemRemoveListener(FontAdapter fontAdapter, ImageView imageView) {
        this.owner = fontAdapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        this.owner.callback.onAlphaChanged(this.imageView.getId());
    }
}
