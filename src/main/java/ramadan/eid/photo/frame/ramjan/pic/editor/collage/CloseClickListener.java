/*
 * Finishes the given activity whenever the view it listens on is clicked, with no confirmation
 * step.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final BaseActivity activity;

    CloseClickListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
