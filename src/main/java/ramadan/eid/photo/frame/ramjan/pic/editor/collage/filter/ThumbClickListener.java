/*
 * Relays a tap on a thumbnail to the strip: the view id, set to the tile index in populate,
 * becomes selectedIndex and is passed to the strip's listener.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.filter;

import android.view.View;

class ThumbClickListener implements View.OnClickListener {
    final Axtoralui1 thumbStrip;

    ThumbClickListener(Axtoralui1 thumbStrip) {
        this.thumbStrip = thumbStrip;
    }


    @Override
    public void onClick(View view) {
        this.thumbStrip.selectedIndex = view.getId();
        this.thumbStrip.itemLockedListener.onItemLocked(this.thumbStrip.selectedIndex);
    }
}
