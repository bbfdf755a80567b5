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
        // Only tabButton2 gets the highlight colour. Every other tab button, including the
        // alignment button, is reset.
        activity.tabButton1.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton2.setBackgroundResource(R.color.backpintpaint);
        activity.tabButton3.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton4.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton5.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignmentButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.tabButton6.setBackgroundResource(R.drawable.nobtnselctors);
        Pcecadnameacts.hideKeyboard(activity, activity.textView);

        // Only the colour grid is shown, and both headers are hidden.
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.bottomFontGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.middleFontGrid.setVisibility(View.GONE);

        activity.backColorHeader.setVisibility(View.GONE);
        activity.middleFontHeader.setVisibility(View.GONE);
        // Fed from activity.fontPaths with its own row layout, unlike the sticker-item grids.
        activity.colorAdapter  = new FontGridAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);

    }
}
