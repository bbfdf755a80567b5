/*
 * When an ad closes, the activity is asked to load another interstitial ad, so a new request
 * follows every dismissal.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage;

import com.google.android.gms.ads.AdListener;

class EditorAdClosedListener extends AdListener {
	final PhotoCollageActivity activity;

	EditorAdClosedListener(PhotoCollageActivity photoCollageActivity) {
		this.activity = photoCollageActivity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitialAd();
	}
}
