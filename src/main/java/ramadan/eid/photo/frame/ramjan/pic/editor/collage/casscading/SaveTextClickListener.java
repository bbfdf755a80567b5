/*
 * Click handler that turns the typed text into a sticker. It rejects empty text, freezes and
 * unfocuses the editor, resets the tool icons and hides the keyboard. It then snapshots the editor
 * view into a bitmap, adds that bitmap as a sticker and closes the text dialog.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.R;

class SaveTextClickListener implements android.view.View.OnClickListener
{
    final Pceinstacolgnames activity;

    @Override
    public void onClick(View view)
    {
        // Empty text shows a toast and leaves the dialog open.
        if(activity.textEditor.getText().toString().length() == 0){
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else{
            // Focus is dropped before the snapshot, so the editor no longer holds focus when it is
            // drawn into the bitmap.
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);
            activity.textEditor.clearFocus();

            activity.fontIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
            // Every icon is reset except okIcon, which gets the highlight colour.
            activity.okIcon.setBackgroundResource(R.color.backpintpaint);

       	  Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);
            BitmapDrawable bitmapdrawable = new BitmapDrawable(activity.getResources(), Pceinstacolgnames.viewToBitmap(activity.textEditor));
            activity.stickerView.addSticker(new StickerDrawable(bitmapdrawable));
            activity.textDialog.dismiss();
        }
    }

    SaveTextClickListener(Pceinstacolgnames activity)
    {
        this.activity = activity;
    }
}
