/*
 * Receives the result of an app-open ad request. A loaded ad and its load time from
 * TimeProvider.now() are written onto the AppOpenManager, where AppOpenContentCallback later
 * clears the ad; a failure is only logged.
 */
package common;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.quameza.gameboostermega.AppOpenManager;

/**
 * Keeps a loaded app-open ad, and when it was loaded, on the manager.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.loadTime = TimeProvider.now();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("AppOpenManager", adError.getMessage());
    }
}
