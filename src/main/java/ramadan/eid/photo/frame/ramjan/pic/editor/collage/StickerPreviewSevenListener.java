package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class StickerPreviewSevenListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    StickerPreviewSevenListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Like the presets A and B: the grid shows StickerList.stickerEmoji and this tab (imgstcka7) is
        // marked selected.
        activity.stickerAdapter.setImages(StickerList.stickerEmoji);

        activity.stickerPreview1.setImageResource(R.drawable.selctorefl);
        activity.stickerPreview8.setImageResource(R.drawable.selctorefadwc);
        activity.stickerPreview2.setImageResource(R.drawable.selctorefadi);
        activity.stickerPreview5.setImageResource(R.drawable.selctorefv);
        activity.stickerPreview7.setImageResource(R.drawable.selctoreff);
    }
}
