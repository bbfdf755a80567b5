/*
 * Reacts to events from the sticker view. A tap on a text sticker makes it the view's current
 * sticker and redraws it. Every event, that one included, is logged under Pcecadnameacts.TAG.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.util.Log;

class StickerEventListener3 implements StickerListener {

    final Pcecadnameacts activity;

    StickerEventListener3(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Other sticker types are only logged, so this listener selects text stickers alone.
        if (sticker instanceof TextSticker) {
            activity.stickerView.setCurrentSticker(sticker);
            // invalidate forces a redraw so the new current sticker shows at once.
            activity.stickerView.invalidate();
        }
        Log.d(Pcecadnameacts.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
