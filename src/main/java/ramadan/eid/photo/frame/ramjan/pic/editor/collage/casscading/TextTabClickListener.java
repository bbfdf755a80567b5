/*
 * Switches Pceinstacolgnames to the font tab. It highlights styleIcon, hides the keyboard, shows
 * only fontGrid with both alpha panels hidden, and binds a new FontGridAdapter built from the
 * owner's fontPaths.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class TextTabClickListener implements View.OnClickListener {
    final Pceinstacolgnames owner;

    TextTabClickListener(Pceinstacolgnames editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onClick(View v) {
        // All seven icons are set on every click, so only styleIcon stays highlighted.
        this.owner.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.styleIcon.setBackgroundResource(R.color.backpintpaint);
        this.owner.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        this.owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(this.owner, this.owner.textEditor);
        this.owner.fontGrid.setVisibility(View.VISIBLE);
        this.owner.textureGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.shapeGrid.setVisibility(View.GONE);
        this.owner.backgroundAlphaPanel.setVisibility(View.GONE);
        this.owner.shadowAlphaPanel.setVisibility(View.GONE);
        // fontPaths is read at click time, so changes to it show the next time this tab is
        // clicked. It uses the loadasdz1 layout, while the other tabs use loadxasdc1.
        this.owner.fontAdapter = new FontGridAdapter(this.owner, R.layout.loadasdz1, this.owner.fontPaths, this.owner);
        this.owner.fontGrid.setAdapter(this.owner.fontAdapter);
    }
}
