package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.f.c;

class ImageGridLoadListener extends c {
    final ImageGridAdapter adapter;

    ImageGridLoadListener(ImageGridAdapter imageGridAdapterr) {
        this.adapter=imageGridAdapterr;
    }

    /**
     * Passes the loaded bitmap straight to the base handler and does nothing more.
     */
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
    }
}
