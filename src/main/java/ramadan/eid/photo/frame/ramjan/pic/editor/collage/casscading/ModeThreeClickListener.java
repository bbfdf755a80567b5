/*
 * Sibling of the other mode listeners. A tap only swaps which StickerList set the editor's sticker
 * list shows, and it keeps nothing between taps but the editor reference.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

/**
 * Tapping this view selects StickerList.stickerEmoji on the editor's sticker list.
 */
class ModeThreeClickListener implements View.OnClickListener {

    ModeThreeClickListener(Pcephotoeditornameca editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        editor.stickerList.setItems(StickerList.stickerEmoji);
    }

    final Pcephotoeditornameca editor;
}
