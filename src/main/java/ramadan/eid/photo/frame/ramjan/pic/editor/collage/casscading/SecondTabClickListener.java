/*
 * Opens the shadow colour tab: it highlights tabButton5, resets the other buttons, hides the
 * keyboard, shows only the shadow colour grid and its alpha panel, and gives the grid a new
 * MiddleFontAdapter over StickerList.colors.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class SecondTabClickListener implements View.OnClickListener {

    final Pcecadnameacts activity;

    SecondTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each click sets all seven buttons, clearing the old highlight. This listener lights
        // tabButton5, so tab names and button numbers do not line up.
        activity.tabButton1.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton2.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton3.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton5.setBackgroundResource(R.color.backpintpaint);
        activity.tabButton4.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton6.setBackgroundResource(R.drawable.nobtnselctors);
        // Closes any keyboard open for the text view, as the first, third and fourth tabs also do.
        Pcecadnameacts.hideKeyboard(activity, activity.textView);

        // Only the shadow colour grid and its alpha panel stay visible.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);

        activity.backgroundAlphaPanel.setVisibility(View.GONE);
        activity.shadowAlphaPanel.setVisibility(View.VISIBLE);

        // A new adapter is built on every click, so the grid is refilled from
        // StickerList.colors each time.
        activity.shadowColorAdapter = new MiddleFontAdapter(activity, R.layout.loadxasdc1, StickerList.colors, activity);
        // The adapter is kept in shadowColorAdapter so the activity holds the one on screen.
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
