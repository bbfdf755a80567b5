/*
 * Turns the text typed in the editor's text dialog into a sticker. Empty input only shows a toast.
 * Otherwise the field loses focus, btnTab7 is highlighted and the other tabs reset, and the
 * keyboard is hidden. The field is then rendered to a bitmap, added to stickerView as a
 * StickerDrawable, and the dialog is dismissed.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class SaveTextClickListener2 implements View.OnClickListener {

    SaveTextClickListener2(Pcephotoeditornameca editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {

        if (editor.editText.getText().toString().length() == 0) {

            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {

            // Focus is removed before viewToBitmap, so the field is captured in its unfocused
            // state.
            editor.editText.setFocusableInTouchMode(false);
            editor.editText.setFocusable(false);
            editor.editText.clearFocus();


            editor.btnTab1.setBackgroundResource(R.drawable.nobtnselctors);
            editor.btnTab2.setBackgroundResource(R.drawable.nobtnselctors);
            editor.btnTab3.setBackgroundResource(R.drawable.nobtnselctors);
            editor.btnTab4.setBackgroundResource(R.drawable.nobtnselctors);
            editor.btnTab5.setBackgroundResource(R.drawable.nobtnselctors);
            editor.btnTab6.setBackgroundResource(R.drawable.nobtnselctors);
            editor.btnTab7.setBackgroundResource(R.color.backpintpaint);


            Pceinstacolgnames.hideKeyboard(editor, editor.editText);
            BitmapDrawable bmDrawable = new BitmapDrawable(
                    editor.getResources(), Pceinstacolgnames.viewToBitmap(editor.editText));
            editor.stickerView.addSticker(new StickerDrawable(bmDrawable));

            // The dialog closes only after the field has been rendered and the sticker added.
            editor.textDialog.dismiss();
        }
    }

    final Pcephotoeditornameca editor;

}
