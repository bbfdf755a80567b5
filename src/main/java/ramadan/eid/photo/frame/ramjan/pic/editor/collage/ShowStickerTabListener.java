/*
 * Opens the tab that shows colorSwatchGrid. It highlights textColorIcon and hides the keyboard. It
 * then displays colorSwatchGrid alone, filled with a ColorAdapter2 over StickerList.colors.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ShowStickerTabListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    /**
     * Holds the activity whose icons, panels and colorSwatchAdapter field this listener changes.
     */
    ShowStickerTabListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All seven tab icons are reset on each tap, and only textColorIcon then gets the
        // backpintpaint background.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // Shows only colorSwatchGrid. backgroundAlphaLayout and shadowAlphaLayout are hidden too.
        PhotoTextEditActivity.hideKeyboard(activity, activity.previewText);
        activity.textGrid.setVisibility(View.GONE);
        activity.colorSwatchGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundAlphaLayout.setVisibility(View.GONE);
        activity.shadowAlphaLayout.setVisibility(View.GONE);

        // A new ColorAdapter2 over StickerList.colors is built on every click and replaces
        // colorSwatchAdapter.
        activity.colorSwatchAdapter = new ColorAdapter2(activity,
                R.layout.loadxasdc1, StickerList.colors, activity);
        // The grid is pointed at the new adapter only after colorSwatchAdapter has been
        // reassigned, so the field and the grid always refer to the same adapter.
        activity.colorSwatchGrid.setAdapter(activity.colorSwatchAdapter);
    }
}
