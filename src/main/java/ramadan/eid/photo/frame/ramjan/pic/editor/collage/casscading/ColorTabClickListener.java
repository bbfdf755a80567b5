/*
 * Switches the text tool's tab strip to the color tab. Every tab gets the unselected drawable
 * except the color tab, which gets a solid color resource. The handler then hides the keyboard,
 * shows the color list and color options while hiding both panels and the texture views, and binds
 * a color adapter to the list. All state it touches lives on the activity given to the
 * constructor.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class ColorTabClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime, so the views read in onClick must already exist when a
     * click arrives.
     */
    final Pcescrapbokcollagenams activity;

    ColorTabClickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.firstTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.secondTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thirdTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textureTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTab.setBackgroundResource(R.color.backpintpaint);
        activity.sixthTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden before the panels change, because this tab offers pickers rather
        // than typing.
        Pceinstacolgnames.hideKeyboard(activity, activity.editText);
        activity.firstPanel.setVisibility(View.GONE);
        activity.secondPanel.setVisibility(View.GONE);
        // Exactly one list and one options view are visible after this click, the color pair; the
        // texture tab sets the opposite pair.
        activity.colorList.setVisibility(View.VISIBLE);
        activity.textureList.setVisibility(View.GONE);
        activity.colorOptions.setVisibility(View.VISIBLE);
        activity.textureOptions.setVisibility(View.GONE);
        // A new adapter over StickerList.colors is built on every click and replaces the previous one.
        activity.backColorAdapter = new BackColorAdapter(activity, R.layout.loadxasdc1, StickerList.colors, activity);
        activity.colorList.setAdapter(activity.backColorAdapter);
    }
}
