/*
 * Receives the sticker view's callbacks for the activity. Each callback writes a debug line under
 * the activity's TAG. Only the click callback also changes what the sticker view shows; double
 * tap, delete, drag end, flip and zoom end have no other effect.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.util.Log;

class StickerEventListener2 implements StickerListener {
    final Pcescrapbokcollagenams activity;

    StickerEventListener2(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // A clicked text sticker becomes the current sticker and the view is redrawn. Other sticker types
        // are only logged.
        if (sticker instanceof TextSticker) {
            // The current sticker is set before invalidate, so the redraw reflects the new
            // selection.
            activity.stickerView.setCurrentSticker(sticker);
            activity.stickerView.invalidate();
        }
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcescrapbokcollagenams.TAG, "onStickerZoomFinished");
    }
}
