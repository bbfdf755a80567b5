/*
 * Click handler that calls the owning ShareActivity's runCleanup.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;

class RunCleanupListener2 implements View.OnClickListener {
    final ShareActivity owner;

    RunCleanupListener2(ShareActivity shareActivity) {
        this.owner = shareActivity;
    }

    @Override
    public void onClick(View v) {
        this.owner.runCleanup();
    }
}
