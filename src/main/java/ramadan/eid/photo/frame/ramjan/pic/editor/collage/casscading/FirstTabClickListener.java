/*
 * Opens the background colour tab: it highlights tabButton4, resets the other buttons, hides the
 * keyboard, shows the background colour grid with its alpha panel, and fills that grid with a new
 * BackColorAdapter over StickerList.colors.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class FirstTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    FirstTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // All seven buttons are set on each click, so whichever one was highlighted before loses
        // its colour. Here tabButton4, not tabButton1, is the one highlighted, so tab names and
        // button numbers do not line up.
        activity.tabButton1.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton2.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton3.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton5.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton4.setBackgroundResource(R.color.backpintpaint);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton6.setBackgroundResource(R.drawable.nobtnselctors);
        // Closes any keyboard open for the text view, such as one opened by
        // KeyboardToggleListener.
        Pcecadnameacts.hideKeyboard(activity, activity.textView);

        // Only the back colour grid and its alpha panel stay visible.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);

        activity.backgroundAlphaPanel.setVisibility(View.VISIBLE);
        activity.shadowAlphaPanel.setVisibility(View.GONE);

        // A new adapter is built on every click, so the grid is refilled from
        // StickerList.colors each time.
        activity.backColorAdapter = new BackColorAdapter(activity, R.layout.loadxasdc1, StickerList.colors, activity);
        // The adapter is kept in backColorAdapter so the activity holds the one on screen.
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}
