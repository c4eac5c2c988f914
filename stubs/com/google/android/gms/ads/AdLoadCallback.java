// Stand-in for the ads SDK's AdLoadCallback: a load answers on the main looper, with the ad or (MobileAds.failLoads) an error.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public abstract class AdLoadCallback<T> {

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load of this callback on the main looper of the context the load was given. */
    public final void answer(Context context, T ad) {
        // Success rests only on this flag, which is read before posting, unlike the SDK's network
        // load.
        boolean fail = MobileAds.failLoads;
        new Handler(context.getMainLooper()).post(() -> {
            if (fail) {
                onAdFailedToLoad(new LoadAdError(3, "No ad to show."));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
