/*
 * Dialog button that sends a collage image to FilterActivity: it closes the dialog, puts the
 * image's path in the "inputpath" extra, starts the activity for result with request code 101,
 * then asks the editor to show an interstitial ad.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditItemListener implements View.OnClickListener {

    private final Dialog dialog;
    private final Object item;
	final PhotoTextEditActivity editor;

    OpenEditItemListener( final PhotoTextEditActivity editor, final Dialog dialog, final Object item) {
    	this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    	Intent effectEditor = new Intent(editor, FilterActivity.class);
    	// The item must be a CollageImage; any other type throws ClassCastException here.
    	effectEditor.putExtra("inputpath", ((CollageImage) item).getPath());
    	
         editor.startActivityForResult(effectEditor, 101);
    	
    	editor.showInterstitialAd();
    }
}
