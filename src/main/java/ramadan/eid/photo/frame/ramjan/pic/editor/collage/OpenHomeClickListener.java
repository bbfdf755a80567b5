/*
 * Returns to HomeActivity from any BaseActivity that uses it, then finishes the current screen.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class OpenHomeClickListener implements View.OnClickListener {

    final BaseActivity activity;

    OpenHomeClickListener(BaseActivity baseActivity) {
        activity = baseActivity;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Finishing removes the current screen, so pressing Back from home does not return to it.
        activity.finish();
    }
}
