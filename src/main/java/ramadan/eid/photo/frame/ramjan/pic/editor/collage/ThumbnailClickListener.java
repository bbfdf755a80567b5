package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * A texture thumbnail (view id = index into ConfigHolder.thumbnailIds): the frame takes that
 * texture, or for the palette entry txtpltfont the colour picked in the colour dialog.
 */
class ThumbnailClickListener implements View.OnClickListener, AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoTextEditActivity activity;

    ThumbnailClickListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int resId = ConfigHolder.thumbnailIds[v.getId()];
        if (resId == R.drawable.txtpltfont) {
            new AmbilWarnaDialog(activity, Color.RED, true, this).show();
        } else {
            // Kept so a frame change re-textures the new frame with it.
            activity.textureResId = resId;
            activity.collageView.setTexture(activity.addShadow(activity.createTexturedBitmap(resId)));
        }
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.collageView.setTexture(activity.addShadow(activity.createColoredBitmap(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
