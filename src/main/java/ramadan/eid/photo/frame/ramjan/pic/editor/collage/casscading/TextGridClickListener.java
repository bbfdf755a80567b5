/*
 * Switches the photo editor's text dialog to the middle-font tab. It highlights btnTab5, resets
 * the others, and hides the keyboard and the font and style panels. It then shows middleFontGrid
 * and middleFontPanel where ImageGridClickListener shows the background color grid and panel.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;
import ramadan.eid.photo.frame.ramjan.pic.editor.collage.StickerList;

class TextGridClickListener implements View.OnClickListener {

    TextGridClickListener(Pcephotoeditornameca editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        editor.btnTab1.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab2.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab3.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab5.setBackgroundResource(R.color.backpintpaint);
        editor.btnTab4.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab6.setBackgroundResource(R.drawable.nobtnselctors);
        editor.btnTab7.setBackgroundResource(R.drawable.nobtnselctors);

        Pceinstacolgnames.hideKeyboard(editor, editor.editText);

        editor.fontPanel.setVisibility(View.GONE);
        editor.stylePanel.setVisibility(View.GONE);

        // This listener and ImageGridClickListener set these same four views to opposite
        // visibilities. After either tap, exactly one grid and one panel of each pair are showing.
        editor.backColorGrid.setVisibility(View.GONE);
        editor.middleFontGrid.setVisibility(View.VISIBLE);

        editor.backColorPanel.setVisibility(View.GONE);
        editor.middleFontPanel.setVisibility(View.VISIBLE);

        // Each tap builds a new adapter over StickerList.colors, replacing the previous one.
        editor.middleFontAdapter = new MiddleFontAdapter(editor, R.layout.loadxasdc1,
                StickerList.colors, editor);
        editor.middleFontGrid.setAdapter(editor.middleFontAdapter);
    }

    final Pcephotoeditornameca editor;
}
