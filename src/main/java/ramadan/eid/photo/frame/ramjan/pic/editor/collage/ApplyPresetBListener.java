/*
 * Switches the sticker adapter of PhotoTextEditActivity to StickerList.stickerFrames and updates
 * five of its sticker preview images to match.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ApplyPresetBListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    ApplyPresetBListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Counterpart of preset A using stickerFrames. Only previews 1 and 8 differ
        // from preset A.
        activity.stickerAdapter.setImages(StickerList.stickerFrames);

        // selctorefl and selctorefadwf take the place of preset A's selctorefk and selctorefadwc.
        // The other three previews get exactly the drawables preset A sets.
        activity.stickerPreview1.setImageResource(R.drawable.selctorefl);
        activity.stickerPreview8.setImageResource(R.drawable.selctorefadwf);
        activity.stickerPreview2.setImageResource(R.drawable.selctorefadi);
        activity.stickerPreview5.setImageResource(R.drawable.selctorefv);
        activity.stickerPreview7.setImageResource(R.drawable.selctorefe);
    }
}
