/*
 * Handles a toolbar tab of the Pceinstacolgnames text editor. It rewrites the icon highlight and
 * the visibility of the grids and alpha panels, then binds shapeGrid to a freshly built adapter.
 * It reads and writes the owner's view fields directly, so the owner must have created them before
 * this listener fires.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class ImageTabClickListener implements View.OnClickListener {
    /**
     * Package-private field, so code in this package can reach the owner through the listener.
     */
    final Pceinstacolgnames owner;

    ImageTabClickListener(Pceinstacolgnames editorActivity) {
        this.owner = editorActivity;
    }

    /**
     * Highlights only shadowColorIcon and hides the keyboard. Shows shapeGrid together with
     * shadowAlphaPanel and hides every other grid and backgroundAlphaPanel.
     */
    @Override
    public void onClick(View v) {
        // All seven icons are set on every click, so the highlight is exclusive whatever the
        // earlier state.
        this.owner.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.shadowColorIcon.setBackgroundResource(R.color.backpintpaint);
        this.owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // Called before the panel switch, so the grid opens without the keyboard already covering
        // it.
        Pceinstacolgnames.hideKeyboard(this.owner, this.owner.textEditor);
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.textureGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.shapeGrid.setVisibility(View.VISIBLE);
        this.owner.backgroundAlphaPanel.setVisibility(View.GONE);
        this.owner.shadowAlphaPanel.setVisibility(View.VISIBLE);
        // Each click builds a new MiddleFontAdapter over StickerList.colors and replaces styleAdapter.
        this.owner.styleAdapter = new MiddleFontAdapter(this.owner, R.layout.loadxasdc1, StickerList.colors, this.owner);
        // The grid takes the new adapter. A StickerTabClickListener click builds a
        // BottomFontAdapter over the same StickerList.colors list for textureGrid instead.
        this.owner.shapeGrid.setAdapter(this.owner.styleAdapter);
    }
}
