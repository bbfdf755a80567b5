/*
 * Forwards every click on the view it is attached to straight into the activity's onButtonClick,
 * with no handling of its own.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final CollageActivity activity;

    ActionClickListener(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onButtonClick();
    }

}
