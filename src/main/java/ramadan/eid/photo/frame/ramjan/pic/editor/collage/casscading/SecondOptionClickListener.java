/*
 * Switches the sticker grid to StickerList.stickerBorders when its option is tapped.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class SecondOptionClickListener implements View.OnClickListener {

    final Pcecadnameacts activity;

    SecondOptionClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The current stickerAdapter is reused with a new item set.
        activity.stickerAdapter.setItems(StickerList.stickerBorders);
    }
}
