/*
 * Switches the photo editor's text dialog to the background-color tab. It highlights btnTab4 and
 * resets the other six tab buttons, hides the keyboard and the font and style panels, and shows
 * the background color grid and panel in place of the middle font grid and panel. It then fills
 * that grid with a fresh BackColorAdapter built from StickerList.colors.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class ImageGridClickListener implements View.OnClickListener {

    ImageGridClickListener(Pcephotoeditornameca editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        // btnTab4 is set out of order among the resets, but it still ends up as the only tab with
        // the highlight color.
        editor.btnTab1.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab2.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab3.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab5.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab4.setBackgroundResource(R.color.backpintpaint);
        editor.btnTab6.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab7.setBackgroundResource(R.drawable.nobtnselctors);

        Pceinstacolgnames.hideKeyboard(editor, editor.editText);

        editor.fontPanel.setVisibility(View.GONE);
        editor.stylePanel.setVisibility(View.GONE);

        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.middleFontGrid.setVisibility(View.GONE);

        editor.backColorPanel.setVisibility(View.VISIBLE);
        editor.middleFontPanel.setVisibility(View.GONE);

        // Each tap builds a new adapter over StickerList.colors, replacing the previous one.
        editor.backColorAdapter = new BackColorAdapter(editor, R.layout.loadxasdc1, StickerList.colors, editor);
        editor.backColorGrid.setAdapter(editor.backColorAdapter);
    }

    final Pcephotoeditornameca editor;
}
