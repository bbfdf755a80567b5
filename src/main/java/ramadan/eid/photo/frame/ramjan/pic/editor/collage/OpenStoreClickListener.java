package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ramadan.eid.photo.frame.ramjan.pic.editor.collage.manubar.MenuBarActivity;

class OpenStoreClickListener implements View.OnClickListener {

    final CollageActivity activity;

    private final Dialog dialog;

    OpenStoreClickListener(CollageActivity collageActivity, Dialog d) {
        activity = collageActivity;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (AppUtils.isNetworkAvailable(activity
                .getApplicationContext())) {
            try {
                // The package name is read at click time, so it reflects whatever
                // MenuBarActivity.appPackageName holds at that moment.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="
                                + MenuBarActivity.appPackageName));
                // A device with no store app throws ActivityNotFoundException here, and the empty
                // catch discards it.
                activity.startActivity(intent);
            } catch (Exception e) {

            }
        } else {
            Toast.makeText(activity.getApplicationContext(),
                    "Please Connect Internet....", Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
