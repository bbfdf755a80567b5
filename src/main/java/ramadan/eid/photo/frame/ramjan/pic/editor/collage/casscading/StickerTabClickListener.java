/*
 * Handles a toolbar tab of the Pceinstacolgnames text editor. It rewrites the icon highlight and
 * the visibility of the grids and alpha panels, then binds textureGrid to a freshly built adapter.
 * It works only through the owner's fields, so those views must exist before a click arrives.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class StickerTabClickListener implements View.OnClickListener {
    final Pceinstacolgnames owner;

    StickerTabClickListener(Pceinstacolgnames editorActivity) {
        this.owner = editorActivity;
    }

    /**
     * Highlights textColorIcon. Shows only textureGrid and hides both alpha panels too.
     */
    @Override
    public void onClick(View v) {
        // All seven icons are set on every click, so the highlight is exclusive whatever the
        // earlier state.
        this.owner.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.textColorIcon.setBackgroundResource(R.color.backpintpaint);
        this.owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden before the grids change.
        Pceinstacolgnames.hideKeyboard(this.owner, this.owner.textEditor);
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.textureGrid.setVisibility(View.VISIBLE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.shapeGrid.setVisibility(View.GONE);
        this.owner.backgroundAlphaPanel.setVisibility(View.GONE);
        this.owner.shadowAlphaPanel.setVisibility(View.GONE);
        // Each click builds a new BottomFontAdapter over StickerList.colors and stores it in
        // colorAdapter.
        this.owner.colorAdapter = new BottomFontAdapter(this.owner, R.layout.loadxasdc1, StickerList.colors, this.owner);
        // The old adapter is dropped from the grid. ImageTabClickListener shows the same
        // StickerList.colors through a MiddleFontAdapter in shapeGrid.
        this.owner.textureGrid.setAdapter(this.owner.colorAdapter);
    }
}
