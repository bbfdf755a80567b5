/*
 * Click handler that opens the font choices. It highlights colorIcon, resets the other six icons
 * and hides the keyboard. It leaves colorGrid as the only visible grid of the four, hides the text
 * and background panels, and fills colorGrid with font entries.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class ShowTextPanelListener implements android.view.View.OnClickListener
{
    final Pcephotoeditornameca activity;

    @Override
    public void onClick(View view)
    {
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // colorIcon is the icon highlighted here, although the grid it opens holds fonts.
        activity.colorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.borderIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);

        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.borderGrid.setVisibility(View.GONE);
        activity.shapeGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.GONE);

        // The text and background panels are closed, so only the grid area shows.
        activity.textPanel.setVisibility(View.GONE);
        activity.backgroundPanel.setVisibility(View.GONE);

        // A new FontGridAdapter over activity.fontPaths replaces the grid's adapter on every click.
        activity.colorAdapter = new FontGridAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }

    ShowTextPanelListener(Pcephotoeditornameca activity)
    {
        this.activity = activity;
    }
}
