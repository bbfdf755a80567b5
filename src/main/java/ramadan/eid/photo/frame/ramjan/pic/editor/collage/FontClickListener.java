/*
 * Sends the tapped font cell's tag, which FontAdapter2 set to the font asset path, to the
 * adapter's ValueListener via onValueSet.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {

    private final TextView view;
    final FontAdapter2 adapter;

    FontClickListener(FontAdapter2 fontAdapter, TextView textView) {
        adapter = fontAdapter;
        view = textView;
    }

    @Override
    public void onClick(View v) {

        adapter.listener.onValueSet(view.getTag());
    }

}
