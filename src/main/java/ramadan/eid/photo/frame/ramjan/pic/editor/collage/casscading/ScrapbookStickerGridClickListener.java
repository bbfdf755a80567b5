/*
 * Switches the scrapbook activity's text tools to the stickerGrid tab. btnTab3 is highlighted and
 * the others reset, and the keyboard is hidden. colorGrid and all four panels are hidden, and
 * stickerGrid gets a fresh BottomFontAdapter over StickerList.colors.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class ScrapbookStickerGridClickListener implements View.OnClickListener {

    ScrapbookStickerGridClickListener(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.btnTab1.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab2.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab3.setBackgroundResource(R.color.backpintpaint);
        activity.btnTab4.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab5.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab6.setBackgroundResource(R.drawable.nobtnselctors);
        activity.btnTab7.setBackgroundResource(R.drawable.nobtnselctors);

        Pceinstacolgnames.hideKeyboard(activity, activity.editText);

        // This listener and ScrapbookTextGridClickListener each show one of colorGrid and
        // stickerGrid and hide the other, so after either tap only one of the two is visible.
        activity.colorGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.VISIBLE);

        activity.panel1.setVisibility(View.GONE);
        activity.panel2.setVisibility(View.GONE);
        activity.panel3.setVisibility(View.GONE);
        activity.panel4.setVisibility(View.GONE);

        // Each tap builds a new adapter over StickerList.colors, replacing the previous one.
        activity.stickerAdapter = new BottomFontAdapter(activity,
                R.layout.loadxasdc1, StickerList.colors, activity);
        activity.stickerGrid.setAdapter(activity.stickerAdapter);
    }

    final Pcescrapbokcollagenams activity;

}
