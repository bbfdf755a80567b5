/*
 * Switches the sticker adapter of PhotoTextEditActivity to StickerList.stickerResources. It then
 * gives five sticker preview views their preset A drawables. ApplyPresetBListener does the same
 * using stickerFrames.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ApplyPresetAListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    ApplyPresetAListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setImages(StickerList.stickerResources);

        // Previews 2, 5 and 7 receive the same drawables as in preset B. Only previews 1 and 8
        // tell the two presets apart.
        activity.stickerPreview1.setImageResource(R.drawable.selctorefk);
        activity.stickerPreview8.setImageResource(R.drawable.selctorefadwc);
        activity.stickerPreview2.setImageResource(R.drawable.selctorefadi);
        activity.stickerPreview5.setImageResource(R.drawable.selctorefv);
        activity.stickerPreview7.setImageResource(R.drawable.selctorefe);
    }
}
