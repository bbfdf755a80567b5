/*
 * A tap replaces the editor's sticker list items with one of the four StickerList sets. Its
 * siblings use the other three sets; this listener holds no state besides the editor.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

/**
 * Tapping this view selects StickerList.stickerBorders on the editor's sticker list.
 */
class ModeOneClickListener implements View.OnClickListener {

    ModeOneClickListener(Pcephotoeditornameca editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        editor.stickerList.setItems(StickerList.stickerBorders);
    }

    final Pcephotoeditornameca editor;
}
