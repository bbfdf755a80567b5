/*
 * Records a button's checked state in the grid adapter's checkedStates, keyed by the position in
 * the button's tag; the tag must be an Integer or the cast fails.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.widget.CompoundButton;

class ImageCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ImageGridAdapter adapter;

    ImageCheckChangeListener(ImageGridAdapter imageGridAdapterr) {
        this.adapter=imageGridAdapterr;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int position = ((Integer) buttonView.getTag()).intValue();
        this.adapter.checkedStates.put(position, isChecked);
    }
}
