/*
 * Hands the ad-closed event back to the owning activity, which then calls its loadInterstitialAd
 * to fetch another interstitial.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

    final Pcecadnameacts activity;

    AdCloseListener(Pcecadnameacts activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }

}
