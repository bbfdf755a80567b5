/*
 * Ad listener that calls the held activity's loadInterstitial each time a shown ad is closed; no
 * other ad event is handled.
 */
package ramadan.eid.photo.frame.ramjan.pic.editor.collage.casscading;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener
{
    final Pcephotoeditornameca activity;

    @Override
    public void onAdClosed()
    {
        activity.loadInterstitial();
        
    }

    AdClosedListener(Pcephotoeditornameca activity)
    {
        this.activity = activity;
    }
}
