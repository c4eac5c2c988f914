/*
 * Receives interstitial load results for the AdBaseActivity flow (kind 0) and for wrapper sessions
 * (kind 1 for fullscreen.AdSession, others for interstitial.InterstitialAdSession). Kind 0 shows
 * the ad as soon as it loads and attaches FullScreenAdCallback kind 0, which later reads this
 * object's owner. The other kinds store the ad in the session's holder, attach the session's
 * content callback and notify listeners without showing it.
 */
package app.boost.ui;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
  public final int kind;

  public final Object owner;

  public InterstitialLoadCallback(final Object owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onAdFailedToLoad(final LoadAdError adError) {
    switch (this.kind) {
      case 0:
        // A load failure makes no new request. The screen clears the ad, cancels the timeout and
        // finishes after shortDelayMs.
        final AdBaseActivity activity = (AdBaseActivity) this.owner;
        Log.i(activity.tag, adError.getMessage());
        activity.interstitialAd = null;
        activity.handler.removeCallbacks(activity.timeoutRunnable);
        activity.scheduleFinish(activity.shortDelayMs);
        return;
      case 1:
        super.onAdFailedToLoad(adError);
        ((fullscreen.AdSession) this.owner).listener.onAdFailedToLoad(adError.getCode(), adError.toString());
        return;
      default:
        super.onAdFailedToLoad(adError);
        ((interstitial.InterstitialAdSession) this.owner).listener.onAdFailedToLoad(adError.getCode(),
            adError.toString());
    }
  }

  @Override
  public final void onAdLoaded(final InterstitialAd interstitialAd) {
    switch (this.kind) {
      case 0:
        final AdBaseActivity adBaseActivity = (AdBaseActivity) this.owner;
        // The timeout is removed before show, so the 8000 ms window covers only loading and not
        // the time the ad is on screen.
        adBaseActivity.handler.removeCallbacks(adBaseActivity.timeoutRunnable);
        adBaseActivity.interstitialAd = interstitialAd;
        // this, not the activity, is passed, because FullScreenAdCallback kind 0 casts its owner
        // to InterstitialLoadCallback and reads the activity from it.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
        adBaseActivity.interstitialAd.show(adBaseActivity);
        Log.i(adBaseActivity.tag, "onAdLoaded");
        return;
      case 1:
        super.onAdLoaded(interstitialAd);
        fullscreen.AdSession adSession = (fullscreen.AdSession) this.owner;
        // The session listener hears of the load before the ad is stored; the optional
        // loadedListener is called only afterwards, and only if it is non-null.
        adSession.listener.onAdLoaded();
        interstitialAd.setFullScreenContentCallback(adSession.contentCallback);
        adSession.adHolder.interstitialAd = interstitialAd;
        final listeners.AdLoadedListener adLoadedListener = (listeners.AdLoadedListener) adSession.loadedListener;
        if (adLoadedListener != null) {
          adLoadedListener.onAdLoaded();
          return;
        }
        return;
      default:
        super.onAdLoaded(interstitialAd);
        interstitial.InterstitialAdSession interstitialSession = (interstitial.InterstitialAdSession) this.owner;
        interstitialSession.listener.onAdLoaded();
        interstitialAd.setFullScreenContentCallback(interstitialSession.contentCallback);
        interstitialSession.adHolder.interstitialAd = interstitialAd;
        final listeners.AdLoadedListener adLoadedListener2 =
            (listeners.AdLoadedListener) interstitialSession.loadedListener;
        if (adLoadedListener2 != null) {
          adLoadedListener2.onAdLoaded();
        }
    }
  }
}
