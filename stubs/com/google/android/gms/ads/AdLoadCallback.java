// Stand-in for the ads SDK's AdLoadCallback: a load answers on the main looper, with the ad or (MobileAds.failLoads) an error.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<T> {

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load of this callback on the main looper. */
    public final void answer(T ad) {
        boolean fail = MobileAds.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
