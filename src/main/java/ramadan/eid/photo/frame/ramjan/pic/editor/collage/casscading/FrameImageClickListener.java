/*
 * Forwards a click on a frame thumbnail to onFramePicked. It passes the drawable id found at the
 * view's id in FrameThumbnailRowBuilder.drawableIds.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;
import android.widget.ImageView;

class FrameImageClickListener implements View.OnClickListener {
    private final PanelCallback listener;
    private final ImageView imageView;

    FrameImageClickListener(PanelCallback listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The view's id is its row index, set by populateFrameRow.
        this.listener.onFramePicked(FrameThumbnailRowBuilder.drawableIds[this.imageView.getId()]);
    }
}
