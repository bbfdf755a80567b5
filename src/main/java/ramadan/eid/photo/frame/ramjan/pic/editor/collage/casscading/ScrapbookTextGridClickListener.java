/*
 * Counterpart of the stickerGrid tab on the scrapbook activity. It highlights btnTab2, resets the
 * rest, and hides the keyboard and the four panels. It then shows colorGrid in place of
 * stickerGrid, filled with entries from activity.fontPaths.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class ScrapbookTextGridClickListener implements View.OnClickListener {

    ScrapbookTextGridClickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.btnTab1.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab2.setBackgroundResource(R.color.backpintpaint);
        activity.btnTab3.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab4.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab5.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab6.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab7.setBackgroundResource(R.drawable.nobtnselctors);

        Pceinstacolgnames.hideKeyboard(activity, activity.editText);

        // colorGrid is given a FontGridAdapter with layout loadasdz1 here. The StickerList.colors
        // items go to stickerGrid from the other tab.
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.stickerGrid.setVisibility(View.GONE);

        activity.panel1.setVisibility(View.GONE);
        activity.panel2.setVisibility(View.GONE);
        activity.panel3.setVisibility(View.GONE);
        activity.panel4.setVisibility(View.GONE);

        // Each tap builds a new adapter from activity.fontPaths, replacing the previous one.
        activity.colorAdapter = new FontGridAdapter(activity,
                R.layout.loadasdz1, activity.fontPaths, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);

    }

    final Pcescrapbokcollagenams activity;

}
