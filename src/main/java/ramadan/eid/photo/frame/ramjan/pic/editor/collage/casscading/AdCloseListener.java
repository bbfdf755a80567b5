package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import com.google.android.gms.ads.AdListener;

/**
 * Resumes the activity's flow only after the ad is dismissed.
 */
class AdCloseListener extends AdListener {

    final Pcecadnameacts activity;

    AdCloseListener(Pcecadnameacts videoPad) {
        activity = videoPad;
    }


    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }

}
