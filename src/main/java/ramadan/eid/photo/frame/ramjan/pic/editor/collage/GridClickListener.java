/*
 * Turns a tap on a grid thumbnail into a value callback: the ImageView's id is used as an index
 * into ImageGrid.ids, and that entry is passed to onValueChanged.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.ImageView;

class GridClickListener implements View.OnClickListener {

    private final ValueListener callback;
    private final ImageView imageView;

    GridClickListener(final ValueListener callback, final ImageView imageView) {
        this.callback = callback;
        this.imageView = imageView;
    }

    @Override
    public void onClick(final View view) {

                    callback.onValueChanged(ImageGrid.ids[imageView.getId()]);

    }
}
