/*
 * When an interstitial ad closes, it calls loadInterstitial on the owning Pceinstacolgnames. Other
 * ad events keep AdListener's empty defaults.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final Pceinstacolgnames owner;

    InterstitialCloseListener(Pceinstacolgnames editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
