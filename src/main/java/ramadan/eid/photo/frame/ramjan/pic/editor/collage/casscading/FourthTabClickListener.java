/*
 * Opens the font tab: it highlights tabButton2, resets the other buttons, hides the keyboard,
 * shows only the font grid and fills it with a new FontGridAdapter over activity.fontPaths.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class FourthTabClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    FourthTabClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Every button is set on each click so the previous highlight is cleared; this tab lights
        // tabButton2.
        activity.tabButton1.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton2.setBackgroundResource(R.color.backpintpaint);
        activity.tabButton3.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton4.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton5.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton6.setBackgroundResource(R.drawable.nobtnselctors);
        // Closes any keyboard open for the text view before the font grid is shown.
        Pcecadnameacts.hideKeyboard(activity, activity.textView);

        // Only the font grid is shown, and both alpha panels are hidden.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);

        activity.backgroundAlphaPanel.setVisibility(View.GONE);
        activity.shadowAlphaPanel.setVisibility(View.GONE);
        // Fed from activity.fontPaths with its own row layout, unlike the sticker-item grids.
        activity.fontAdapter  = new FontGridAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
        // Because a new adapter is made per click, the font list is read again from fontPaths each
        // time the tab opens.
        activity.fontGrid.setAdapter(activity.fontAdapter);

    }
}
