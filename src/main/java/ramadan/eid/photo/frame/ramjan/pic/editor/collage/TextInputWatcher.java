package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the text field of the text panel. Nothing follows the typing: the text is read when it
 * is added.
 */
class TextInputWatcher implements TextWatcher {
    final PhotoTextEditActivity activity;

    TextInputWatcher(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
