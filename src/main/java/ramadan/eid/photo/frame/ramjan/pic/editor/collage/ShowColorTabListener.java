/*
 * Opens the shadow colour tab. It highlights shadowColorIcon and hides the keyboard. It shows
 * shadowColorGrid with shadowAlphaLayout, whose seek bar drives ShadowSeekListener, and fills the
 * grid with a new ColorAdapter over StickerList.colors.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ShowColorTabListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    ShowColorTabListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each tap resets all seven tab icons, and only shadowColorIcon ends with the
        // backpintpaint background.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

        PhotoTextEditActivity.hideKeyboard(activity, activity.previewText);
        // Shows shadowColorGrid together with shadowAlphaLayout and hides every other panel.
        activity.textGrid.setVisibility(View.GONE);
        activity.colorSwatchGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundAlphaLayout.setVisibility(View.GONE);
        activity.shadowAlphaLayout.setVisibility(View.VISIBLE);

        // colorAdapter is replaced on every tap. The same StickerList.colors array also feeds
        // colorGrid and colorSwatchGrid in the sibling tabs, each through its own adapter class.
        activity.colorAdapter = new ColorAdapter(activity,
                R.layout.loadxasdc1, StickerList.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.colorAdapter);
    }
}
