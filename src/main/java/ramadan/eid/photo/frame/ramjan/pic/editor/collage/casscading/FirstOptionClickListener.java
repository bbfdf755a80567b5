/*
 * Switches the sticker grid to StickerList.stickerResources when its option is tapped.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class FirstOptionClickListener implements View.OnClickListener {

    final Pcecadnameacts activity;

    FirstOptionClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The adapter stays the same object; only its items are replaced.
        activity.stickerAdapter.setItems(StickerList.stickerResources);
    }
}
