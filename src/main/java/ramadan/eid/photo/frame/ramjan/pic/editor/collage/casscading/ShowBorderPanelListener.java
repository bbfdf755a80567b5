/*
 * Click handler that switches the bottom area to the border panel. It highlights borderIcon and
 * resets the other six icons. It hides the keyboard, leaves borderGrid as the only visible grid of
 * the four, and hides the text and background panels. Finally it fills borderGrid with a new
 * colour adapter.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class ShowBorderPanelListener implements android.view.View.OnClickListener
{
    final Pcephotoeditornameca activity;

    @Override
    public void onClick(View view)
    {
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.borderIcon.setBackgroundResource(R.color.backpintpaint);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // hideKeyboard is a static helper of Pceinstacolgnames, called here with this activity and
        // its textEditor.
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);

        // Of these four grids only borderGrid stays visible, whatever the previous panel showed.
        activity.colorGrid.setVisibility(View.GONE);
        activity.borderGrid.setVisibility(View.VISIBLE);
        activity.shapeGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.GONE);

        activity.textPanel.setVisibility(View.GONE);
        activity.backgroundPanel.setVisibility(View.GONE);

        // A new BottomFontAdapter over StickerList.colors is built on every click, with the
        // activity passed in twice.
        activity.borderAdapter = new BottomFontAdapter(activity, R.layout.loadxasdc1, StickerList.colors, activity);
        activity.borderGrid.setAdapter(activity.borderAdapter);
    }

    ShowBorderPanelListener(Pcephotoeditornameca activity)
    {
        this.activity = activity;
    }
}
