// Stand-in for the ads SDK's InterstitialAd: load answers on the main looper, show reports shown then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // Ignores ad unit and request, unlike the SDK.
        callback.answer(context, new InterstitialAd());
    }

    public void show(Activity activity) {
        report(null);
    }
}
