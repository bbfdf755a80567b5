package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

/**
 * Parses the clicked swatch's hex string again and passes the ARGB int to onOutlineColorPicked. For
 * example, "#FF0000" gives 0xFFFF0000.
 */
class ColorSwatchClickListener implements View.OnClickListener {
    private final PanelCallback listener;
    private final ImageView imageView;

    ColorSwatchClickListener(PanelCallback listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        this.listener.onOutlineColorPicked(Color.parseColor(ThumbnailRowBuilder.colorValues[this.imageView.getId()]));
    }
}
