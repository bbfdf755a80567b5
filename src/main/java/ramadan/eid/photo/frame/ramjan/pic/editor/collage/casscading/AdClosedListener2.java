package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {

    AdClosedListener2(Pcescrapbokcollagenams activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {

        // Each closed interstitial makes the activity load the next one.
        activity.loadInterstitial();
    }

    final Pcescrapbokcollagenams activity;
}
