/*
 * Reloads the interstitial ad after one is closed, by calling loadInterstitialAd on the
 * PhotoTextEditActivity passed in.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final PhotoTextEditActivity activity;

    AdCloseListener(PhotoTextEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
