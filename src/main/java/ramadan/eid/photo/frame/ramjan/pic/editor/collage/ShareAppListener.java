/*
 * Shares the owner's savedImage through ShareActivity.shareImage under the title "Photo Frame".
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.Toast;

class ShareAppListener implements View.OnClickListener {
    final ShareActivity owner;

    ShareAppListener(ShareActivity shareActivity) {
        this.owner = shareActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            this.owner.shareImage("Photo Frame", this.owner.savedImage);
        } catch (Exception e) {
            Toast.makeText(this.owner.getApplicationContext(), "Sorry ! try Again", Toast.LENGTH_SHORT).show();
        }
    }
}
