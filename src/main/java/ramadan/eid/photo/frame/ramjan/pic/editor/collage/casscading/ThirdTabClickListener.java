/*
 * Opens the text colour tab: it highlights tabButton3, resets the other buttons, hides the
 * keyboard, shows only the text colour grid, and gives it a new BottomFontAdapter over
 * StickerList.colors.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class ThirdTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    ThirdTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Setting all seven buttons on each click clears whichever tab was highlighted before;
        // this listener lights tabButton3, the one place where a tab and its button number agree.
        activity.tabButton1.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton2.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton3.setBackgroundResource(R.color.backpintpaint);
        activity.tabButton4.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton5.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton6.setBackgroundResource(R.drawable.nobtnselctors);
        // Closes any keyboard open for the text view before the colour grid is shown.
        Pcecadnameacts.hideKeyboard(activity, activity.textView);

        // Shows the text colour grid. Unlike the first two tabs, this one hides both alpha panels.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundAlphaPanel.setVisibility(View.GONE);
        activity.shadowAlphaPanel.setVisibility(View.GONE);

        // A new adapter is built on every click, refilled from StickerList.colors each time.
        activity.textColorAdapter = new BottomFontAdapter(activity, R.layout.loadxasdc1, StickerList.colors, activity);
        // The new adapter is kept in textColorAdapter so the activity holds the one on screen.
        activity.textColorGrid.setAdapter(activity.textColorAdapter);
    }
}
