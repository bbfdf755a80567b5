/*
 * Runs after the media scanner has indexed a saved image and uses the content URI it returns as
 * the attachment of a PNG send intent.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

class ShareImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    private final String shareText;
    final ShareActivity owner;

    ShareImageScanListener(ShareActivity shareActivity, String str) {
        this.owner = shareActivity;
        this.shareText = str;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Subject, title and text carry the caption passed in, and the text is then given a credit
        // line with the app name and a store URL built from this package name.
        Intent shareIntent = new Intent();
        shareIntent.setType("image/png");
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.SUBJECT", this.shareText);
        shareIntent.putExtra("android.intent.extra.TITLE", this.shareText);
        shareIntent.putExtra("android.intent.extra.TEXT", this.shareText);
        shareIntent.putExtra("android.intent.extra.TEXT", " Created By : " + this.owner.getResources().getString(R.string.Acname) + "\nhttps://play.google.com/store/apps/details?id=" + this.owner.getPackageName());
        shareIntent.putExtra("android.intent.extra.STREAM", uri);
        // Opens the chooser, which has a blank title, as its own document task.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        this.owner.startActivity(Intent.createChooser(shareIntent, " "));
    }
}
