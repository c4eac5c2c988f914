/*
 * Tracks an app-open ad's time on screen for its AppOpenManager. Showing sets the shared static
 * isShowingAd. Dismissal clears that flag, empties the manager's appOpenAd and calls loadAd, so
 * each ad is shown at most once and a new one is always requested.
 */
package common;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.quameza.gameboostermega.AppOpenManager;

/**
 * The code makes only kind 0. While the ad is on screen isShowingAd blocks another show; once it
 * is dismissed the used ad is dropped and the next one is requested.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final int kind;

    public AppOpenContentCallback(AppOpenManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.isShowingAd = false;
        // The spent ad is dropped before loadAd runs, so the manager never holds it while the next
        // request is pending.
        manager.appOpenAd = null;
        manager.loadAd();
    }
}
