package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class StickerPreviewTwoListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    StickerPreviewTwoListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Like the presets A and B: the grid shows StickerList.stickerBorders and this tab (imgstcka2) is
        // marked selected.
        activity.stickerAdapter.setImages(StickerList.stickerBorders);

        activity.stickerPreview1.setImageResource(R.drawable.selctorefl);
        activity.stickerPreview8.setImageResource(R.drawable.selctorefadwc);
        activity.stickerPreview2.setImageResource(R.drawable.selctorefadj);
        activity.stickerPreview5.setImageResource(R.drawable.selctorefv);
        activity.stickerPreview7.setImageResource(R.drawable.selctorefe);
    }
}
