/*
 * Sends the owner's savedImage through ShareActivity.shareToWhatsApp under the title "Photo
 * Frame".
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.view.View;
import android.widget.Toast;

class WhatsAppShareListener implements View.OnClickListener {
    final ShareActivity owner;

    WhatsAppShareListener(ShareActivity shareActivity) {
        this.owner = shareActivity;
    }

    @Override
    public void onClick(View v) {
        try {
            this.owner.shareToWhatsApp("Photo Frame", this.owner.savedImage);
        } catch (Exception e) {
            Toast.makeText(this.owner.getApplicationContext(), "Sorry!! Required Whatsapp Android Application.", Toast.LENGTH_SHORT).show();
        }
    }
}
