package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

/**
 * Turns the clicked frame swatch's hex string into an ARGB int and passes it to onOutlineColorPicked.
 */
class FrameColorClickListener implements View.OnClickListener {
    private final PanelCallback listener;
    private final ImageView imageView;

    FrameColorClickListener(PanelCallback listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        this.listener.onOutlineColorPicked(Color.parseColor(FrameThumbnailRowBuilder.colorValues[this.imageView.getId()]));
    }
}
