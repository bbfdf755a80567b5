/*
 * One of four mode listeners that each point the editor's sticker list at a different StickerList
 * set. It keeps only the editor reference and changes nothing else on a tap.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

/**
 * Tapping this view selects StickerList.stickerFrames on the editor's sticker list.
 */
class ModeFourClickListener implements View.OnClickListener {

    ModeFourClickListener(Pcephotoeditornameca editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        editor.stickerList.setItems(StickerList.stickerFrames);
    }

    final Pcephotoeditornameca editor;
}
