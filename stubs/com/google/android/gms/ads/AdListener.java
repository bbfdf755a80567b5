// Stand-in for the ad service's listener (not served by the registries).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
