/*
 * Dismisses the ShareActivity dialog and opens the store details page for
 * MenuBarActivity.appPackageName, or shows a toast when no network is active.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.manubar.MenuBarActivity;

class MarketLinkPackageListener2 implements View.OnClickListener {
    private final Dialog dialog;
    final ShareActivity owner;

    MarketLinkPackageListener2(ShareActivity shareActivity, Dialog dialog) {
        this.owner = shareActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        if (AppUtils.isNetworkAvailable(this.owner.getApplicationContext())) {
            try {
                // The package id is read from the static field at click time, so it reflects
                // whatever value that field holds then.
                this.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MenuBarActivity.appPackageName)));
                return;
            } catch (Exception e) {
                return;
            }
        }
        Toast.makeText(this.owner.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
    }
}
