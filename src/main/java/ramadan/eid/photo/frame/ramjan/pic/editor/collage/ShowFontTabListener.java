/*
 * Opens the tab that pairs colorGrid with backgroundAlphaLayout. It highlights backColorIcon,
 * hides the keyboard and fills colorGrid with a FontAdapter built over StickerList.colors and
 * stored in fontGallery.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ShowFontTabListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    ShowFontTabListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // backColorIcon is set after shadowColorIcon here, unlike in the sibling listeners. Each
        // call touches one view, so the order has no effect.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // Only colorGrid and backgroundAlphaLayout stay visible. The other panels are hidden here and shown
        // by sibling tab listeners.
        PhotoTextEditActivity.hideKeyboard(activity, activity.previewText);
        activity.textGrid.setVisibility(View.GONE);
        activity.colorSwatchGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundAlphaLayout.setVisibility(View.VISIBLE);
        activity.shadowAlphaLayout.setVisibility(View.GONE);

        // Despite the names FontAdapter and fontGallery, this adapter is given the colour list and
        // the loadxasdc1 layout, the same pair ColorAdapter receives in the shadow tab.
        activity.fontGallery = new FontAdapter(activity,
                R.layout.loadxasdc1, StickerList.colors, activity);
        activity.colorGrid.setAdapter(activity.fontGallery);
    }
}
