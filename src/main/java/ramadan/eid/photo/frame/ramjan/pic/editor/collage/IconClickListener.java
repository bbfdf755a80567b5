/*
 * Turns an icon tap into a collage id. The ImageView's id is its index in the strip, and that
 * index looks up IconStripBuilder.collageIds for onValueChanged.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.ImageView;

class IconClickListener implements View.OnClickListener {

    private final ValueListener listener;
    private final ImageView view;

    IconClickListener(ValueListener frameTransformer, ImageView imageView) {
        listener = frameTransformer;
        view = imageView;
    }

    @Override
    public void onClick(View v) {

        listener.onValueChanged(IconStripBuilder.collageIds[view.getId()]);
    }

}
