/*
 * Thumbnail load listener for the folder list that only passes completion on to
 * SimpleImageLoadingListener, so a finished load adds nothing beyond the library default; the
 * adapter reference is only stored.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class FolderImageLoadListener extends SimpleImageLoadingListener {
    final FolderListAdapter adapter;

    FolderImageLoadListener(FolderListAdapter folderListAdapterr) {
        this.adapter=folderListAdapterr;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }
}
