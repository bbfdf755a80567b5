/*
 * Click handler for ImageAdapter cells: it reports the tapped ImageView's id, which ImageAdapter
 * sets to the drawable resource id, to the adapter's listener through onSizeChanged.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {

    private final ImageView imageView;
	final ImageAdapter adapter;

    ImageClickListener( final ImageAdapter adapter, final ImageView imageView) 
    {
    	this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(final View view) {

    	adapter.listener.onSizeChanged(imageView.getId());
    }
}
