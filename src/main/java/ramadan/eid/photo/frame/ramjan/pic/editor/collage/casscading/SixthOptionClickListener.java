/*
 * Switches the sticker grid to StickerList.stickerFrames when its option is tapped.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class SixthOptionClickListener implements View.OnClickListener {

    final Pcecadnameacts activity;

    SixthOptionClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the items of the existing stickerAdapter are replaced.
        activity.stickerAdapter.setItems(StickerList.stickerFrames);
    }
}
