/*
 * Receives sticker events from the editor's sticker view. Only a click on a TextSticker changes
 * state, by making it the current sticker and redrawing the view. Every event, including that
 * click, is logged under Pcephotoeditornameca.TAG.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.util.Log;

class StickerEventListener implements StickerListener {

    StickerEventListener(Pcephotoeditornameca editor) {
        this.editor = editor;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {

        // Clicks on any other sticker type are only logged and do not change the current sticker.
        if (sticker instanceof TextSticker) {

            editor.stickerView.setCurrentSticker(sticker);
            editor.stickerView.invalidate();
        }

        Log.d(Pcephotoeditornameca.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {

        Log.d(Pcephotoeditornameca.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {

        Log.d(Pcephotoeditornameca.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {

        Log.d(Pcephotoeditornameca.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {

        Log.d(Pcephotoeditornameca.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {

        Log.d(Pcephotoeditornameca.TAG,
                "onDoubleTapped: double tap will be with two click");
    }

    final Pcephotoeditornameca editor;
}
