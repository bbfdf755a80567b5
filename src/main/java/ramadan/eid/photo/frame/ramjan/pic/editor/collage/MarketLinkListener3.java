/*
 * Dismisses the ShareActivity dialog, then opens the store details page for the given package id
 * when a network is available, or shows a connect-internet toast.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketLinkListener3 implements View.OnClickListener {
    private final Dialog dialog;
    private final String packageName;
    final ShareActivity owner;

    MarketLinkListener3(ShareActivity shareActivity, Dialog dialog, String packageName) {
        this.owner = shareActivity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it closes whichever branch follows.
        this.dialog.dismiss();
        if (AppUtils.isNetworkAvailable(this.owner.getApplicationContext())) {
            try {
                this.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)));
                return;
            } catch (Exception e) {
                return;
            }
        }
        // This shows only when no network is active or connecting.
        Toast.makeText(this.owner.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}
