/*
 * On a click, rotates the shared sticker bitmap 90 degrees clockwise, stores the rotated copy back
 * in AppUtils and shows it in the given image view.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.bluereffect.Axtoralub1;

class RotateClickListener implements View.OnClickListener {
    final PhotoCollageActivity activity;
    private final Axtoralub1 imageView;

    RotateClickListener(PhotoCollageActivity photoCollageActivity, Axtoralub1 imageView) {
        this.activity = photoCollageActivity;
        this.imageView=imageView;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // Width and height swap, so 200x100 becomes 100x200; any exception, such as one from a
            // null bitmap, is caught and leaves the view unchanged.
            AppUtils.stickerBitmap = Bitmap.createBitmap(AppUtils.stickerBitmap, 0, 0, AppUtils.stickerBitmap.getWidth(), AppUtils.stickerBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(AppUtils.stickerBitmap);
        } catch (Exception e) {
        }
    }
}
