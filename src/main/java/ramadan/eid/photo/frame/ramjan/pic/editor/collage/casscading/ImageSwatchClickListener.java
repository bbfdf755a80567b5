/*
 * Forwards a click on a collage background thumbnail to onFramePicked. It passes the large
 * drawable id stored at the view's index in ThumbnailRowBuilder.drawableIds.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;
import android.widget.ImageView;

class ImageSwatchClickListener implements View.OnClickListener {
    private final PanelCallback listener;
    private final ImageView imageView;

    ImageSwatchClickListener(PanelCallback listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The id comes from the large image table, not from the thumbnail the view shows.
        this.listener.onFramePicked(ThumbnailRowBuilder.drawableIds[this.imageView.getId()]);
    }
}
