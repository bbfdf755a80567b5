package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class StickerPreviewFiveListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    StickerPreviewFiveListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Like the presets A and B: the grid shows StickerList.stickerDecor and this tab (imgstcka5) is
        // marked selected.
        activity.stickerAdapter.setImages(StickerList.stickerDecor);

        activity.stickerPreview1.setImageResource(R.drawable.selctorefl);
        activity.stickerPreview8.setImageResource(R.drawable.selctorefadwc);
        activity.stickerPreview2.setImageResource(R.drawable.selctorefadi);
        activity.stickerPreview5.setImageResource(R.drawable.selctorefw);
        activity.stickerPreview7.setImageResource(R.drawable.selctorefe);
    }
}
