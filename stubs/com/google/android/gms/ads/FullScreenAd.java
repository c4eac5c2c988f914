// Stand-in for what the ads SDK's full-screen ads share: show reports shown, the reward if any, then dismissed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Each event reaches the callback set by the time it runs, so one set after show still hears it. */
    protected final void report(Runnable reward) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        if (reward != null) {
            handler.post(reward);
        }
        // Dismissal follows at once, where the SDK waits for the user to close the ad.
        handler.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
