/*
 * Caches a row's container, thumbnail and label views, so FolderListAdapter looks them up once for
 * each inflated row rather than on every bind.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FolderViewHolder {
    final FolderListAdapter adapter;
    public LinearLayout container;
    public ImageView image;
    public TextView label;

    FolderViewHolder(FolderListAdapter folderListAdapterr) {
        this.adapter=folderListAdapterr;
    }
}
