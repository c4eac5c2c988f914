// Stand-in for the ads SDK's MediationNativeAdCallback (library internals): a native ad's video events.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoComplete();
}
