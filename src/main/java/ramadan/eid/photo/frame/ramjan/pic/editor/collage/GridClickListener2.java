/*
 * Reports a color swatch tap by passing the ImageView's id, which ColorAdapter2 set to the swatch
 * color, to the adapter listener's onColorChanged.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.ImageView;

class GridClickListener2 implements View.OnClickListener {

    private final ImageView view;
    final ColorAdapter2 adapter;

    GridClickListener2(ColorAdapter2 colorAdapter, ImageView imageView) {
        this.adapter = colorAdapter;
        view = imageView;
    }

    @Override
    public void onClick(View v) {

        adapter.listener.onColorChanged(view.getId());
    }

}
