/*
 * Opens the font list tab of the text editor. It highlights styleIcon, hides the keyboard and
 * shows textGrid as the only panel. It then fills textGrid with a new FontAdapter2 over the
 * activity's fontPaths.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ShowBorderTabListener implements View.OnClickListener {
    final PhotoTextEditActivity activity;

    ShowBorderTabListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The same reset-then-highlight pattern is used in every tab listener. Here styleIcon is
        // the only icon given backpintpaint.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.color.backpintpaint);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // Shows only textGrid. Every other panel, including backgroundAlphaLayout and shadowAlphaLayout, is
        // hidden.
        PhotoTextEditActivity.hideKeyboard(activity, activity.previewText);
        activity.textGrid.setVisibility(View.VISIBLE);
        activity.colorSwatchGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundAlphaLayout.setVisibility(View.GONE);
        activity.shadowAlphaLayout.setVisibility(View.GONE);

        // A new adapter is built and stored in fontAdapter on every tap, replacing the previous
        // one. The activity is passed twice: as the context and as the last argument.
        activity.fontAdapter = new FontAdapter2(activity,
                R.layout.loadasdz1, activity.fontPaths, activity);
        activity.textGrid.setAdapter(activity.fontAdapter);
    }
}
