/*
 * Click handler that opens the background colour options for text. It highlights backColorIcon,
 * resets the other six icons and hides the keyboard. It shows colorGrid and hides the font,
 * texture and shape grids. It shows the background alpha slider in place of the shadow one and
 * loads a new colour adapter.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class ShowStylePanelListener implements android.view.View.OnClickListener
{
    final Pceinstacolgnames activity;

    @Override
    public void onClick(View view)
    {
        activity.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        // The icon highlighted here is backColorIcon; styleIcon is reset like the rest.
        activity.backColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

       	 Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);

        activity.fontGrid.setVisibility(View.GONE);
        activity.textureGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.shapeGrid.setVisibility(View.GONE);

        // One alpha slider panel shows at a time, so the background slider replaces the shadow
        // slider.
        activity.backgroundAlphaPanel.setVisibility(View.VISIBLE);
        activity.shadowAlphaPanel.setVisibility(View.GONE);

        // A new adapter over StickerList.colors is built on every click, with the activity
        // passed in twice.
        activity.shapeAdapter = new BackColorAdapter(activity, R.layout.loadxasdc1, StickerList.colors, activity);
        activity.colorGrid.setAdapter(activity.shapeAdapter);
    }

    ShowStylePanelListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }
}
