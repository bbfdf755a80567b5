/*
 * Switches the sticker grid to StickerList.stickerDecor when its option is tapped.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class FourthOptionClickListener implements View.OnClickListener {

    final Pcecadnameacts activity;

    FourthOptionClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the items change; the same stickerAdapter is kept.
        activity.stickerAdapter.setItems(StickerList.stickerDecor);
    }
}
