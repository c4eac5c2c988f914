// Stand-in for the ads SDK's FullScreenContentCallback: the events of a full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    /**
     * These stubs never report clicks, impressions or show failures.
     */
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
