package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import android.view.View;

class TextFocusChangeListener implements View.OnFocusChangeListener {

    TextFocusChangeListener(Pcephotoeditornameca editor) {
        this.editor = editor;
    }

    // Shows the soft keyboard once the text field's focus changes
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        // hasFocus is not checked, so this runs on focus loss as well as gain. Posting queues it
        // behind the pending focus work.
        editor.editText.post(new SoftInputShowRunnable(this));
    }

    final Pcephotoeditornameca editor;
}
