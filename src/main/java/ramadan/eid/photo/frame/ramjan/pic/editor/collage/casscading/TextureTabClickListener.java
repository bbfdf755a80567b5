/*
 * Switches the text tool's tab strip to the texture tab. Every tab gets the unselected drawable
 * except the texture tab, which gets a solid color resource. The handler then hides the keyboard,
 * shows the texture list and texture options while hiding both panels and the color views, and
 * binds a font adapter to the texture list. All state it changes belongs to the activity passed to
 * the constructor.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class TextureTabClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime, so the views used in onClick must exist before any click.
     */
    final Pcescrapbokcollagenams activity;

    TextureTabClickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.firstTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.secondTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.thirdTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textureTab.setBackgroundResource(R.color.backpintpaint);
        activity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.sixthTab.setBackgroundResource(R.drawable.nobtnselctors);
        activity.doneTab.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden before the panels change, because this tab offers pickers rather
        // than typing.
        Pceinstacolgnames.hideKeyboard(activity, activity.editText);
        activity.firstPanel.setVisibility(View.GONE);
        activity.secondPanel.setVisibility(View.GONE);
        activity.colorList.setVisibility(View.GONE);
        // Exactly one list and one options view are visible after this click, the texture pair;
        // the color tab sets the opposite pair.
        activity.textureList.setVisibility(View.VISIBLE);
        activity.colorOptions.setVisibility(View.GONE);
        activity.textureOptions.setVisibility(View.VISIBLE);
        // A new MiddleFontAdapter over StickerList.colors is built on every click and replaces the
        // previous one. Both the color and texture tabs use this set.
        activity.middleFontAdapter = new MiddleFontAdapter(activity, R.layout.loadxasdc1, StickerList.colors, activity);
        activity.textureList.setAdapter(activity.middleFontAdapter);
    }
}
