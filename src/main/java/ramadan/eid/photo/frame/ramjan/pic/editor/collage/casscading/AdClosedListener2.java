package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {

    AdClosedListener2(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

        // The activity continues only once the ad is closed.
        activity.continueAfterAd();
    }

    final Pcescrapbokcollagenams activity;
}
