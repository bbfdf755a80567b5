/*
 * On click, switches the activity's shared sticker adapter to StickerList.stickerResources. It
 * reuses the same adapter rather than building a new one.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class FirstSetClickListener implements View.OnClickListener {
    final Pcescrapbokcollagenams activity;

    FirstSetClickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.stickerAdapter.setItems(StickerList.stickerResources); }
}
