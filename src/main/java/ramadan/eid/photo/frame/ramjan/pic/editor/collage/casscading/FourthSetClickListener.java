/*
 * On click, switches the activity's shared sticker adapter to StickerList.stickerDecor. It reuses
 * the same adapter rather than creating a new one.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class FourthSetClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    FourthSetClickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.setItems(StickerList.stickerDecor); }
}
