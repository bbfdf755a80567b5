/*
 * Each tap hands a fixed StickerList set to editor.stickerList.setItems. No tab highlighting,
 * panel visibility or keyboard state is touched, unlike the tab listeners.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

/**
 * Tapping this view selects StickerList.stickerDecor on the editor's sticker list.
 */
class ModeTwoClickListener implements View.OnClickListener {

    ModeTwoClickListener(Pcephotoeditornameca editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        editor.stickerList.setItems(StickerList.stickerDecor);
    }

    final Pcephotoeditornameca editor;
}
