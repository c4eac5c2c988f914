/*
 * Handles full-screen ad events for the app's own screens and for wrapper session objects. Kinds 0
 * and 1 act on activity state directly: they clear stored ads, cancel the load timeout and
 * schedule the finish, without calling the base method. Kinds 2 to 5 call the base method and then
 * forward the event to the owner's listener. An event with no case for a kind only runs the base
 * method.
 */
package app.boost.ui;

import android.util.Log;
import android.view.View;

import com.quameza.gameboostermega.UltraBoost;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * One content callback shared by several ad owners. The kind decides how owner is cast, so the
 * pair given to the constructor must match or a ClassCastException follows. Kind 0 expects an
 * InterstitialLoadCallback whose owner is an AdBaseActivity. Kind 1 expects a RewardedAdLoadListener
 * over UltraBoost. Kinds 2 and 3 expect the fullscreen session and holder, and kinds 4 and 5 the
 * interstitial ones.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
  public final int kind;

  public final Object owner;

  public FullScreenAdCallback(final Object owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void onAdClicked() {
    switch (this.kind) {
      case 4:
        super.onAdClicked();
        ((interstitial.InterstitialAdSession) this.owner).listener.onAdClicked();
        return;
      case 5:
        super.onAdClicked();
        ((interstitial.InterstitialAdLoaderHolder) this.owner).listener.onAdClicked();
        return;
      default:
        super.onAdClicked();
        return;
    }
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    switch (this.kind) {
      case 0:
        Log.d("TAG", "The ad was dismissed.");
        InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.owner;
        AdBaseActivity activity = (AdBaseActivity) interstitialLoadCallback.owner;
        // The pending 8000 ms timeout is removed before the finish is scheduled, so it cannot
        // still run after the ad flow has ended.
        activity.handler.removeCallbacks(activity.timeoutRunnable);
        activity.scheduleFinish(activity.shortDelayMs);
        activity.interstitialAd = null;
        return;
      case 1:
        final RewardedAdLoadListener rewardedCallback = (RewardedAdLoadListener) this.owner;
        final UltraBoost ultraBoost = (UltraBoost) rewardedCallback.target;
        // canShowAd goes back to true on every kind-1 dismissal and show failure.
        ultraBoost.canShowAd = true;
        ultraBoost.rewardedAd = null;
        Log.d(ultraBoost.tag, "Ad was dismissed.");
        // With the reward earned, the screen finishes after shortDelayMs (1000 ms from onCreate).
        // Otherwise the container is made invisible and the screen stays open.
        if (ultraBoost.rewardEarned) {
          ultraBoost.adShown = false;
          ultraBoost.scheduleFinish(ultraBoost.shortDelayMs);
        } else {
          ultraBoost.adContainer.setVisibility(View.INVISIBLE);
        }
        return;
      case 2:
        super.onAdDismissedFullScreenContent();
        ((fullscreen.AdSession) this.owner).listener.onAdClosed();
        return;
      case 3:
        super.onAdDismissedFullScreenContent();
        ((fullscreen.AdLoaderHolder) this.owner).listener.onAdClosed();
        return;
      case 4:
        super.onAdDismissedFullScreenContent();
        ((interstitial.InterstitialAdSession) this.owner).listener.onAdClosed();
        return;
      // Any kind above 4 is treated as the interstitial holder.
      default:
        super.onAdDismissedFullScreenContent();
        ((interstitial.InterstitialAdLoaderHolder) this.owner).listener.onAdClosed();
        return;
    }
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(final AdError adError) {
    switch (this.kind) {
      case 0:
        Log.d("TAG", "The ad failed to show.");
        final InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.owner;
        final AdBaseActivity activity = (AdBaseActivity) interstitialLoadCallback.owner;
        activity.handler.removeCallbacks(activity.timeoutRunnable);
        activity.scheduleFinish(activity.shortDelayMs);
        return;
      case 1:
        final RewardedAdLoadListener rewardedCallback = (RewardedAdLoadListener) this.owner;
        Log.d(((UltraBoost) rewardedCallback.target).tag, "Ad failed to show.");
        final UltraBoost ultraBoost = (UltraBoost) rewardedCallback.target;
        ultraBoost.rewardedAd = null;
        ultraBoost.canShowAd = true;
        return;
      case 2:
        super.onAdFailedToShowFullScreenContent(adError);
        ((fullscreen.AdSession) this.owner).listener.onAdFailedToShow(adError.getCode(), adError.toString());
        return;
      case 3:
        super.onAdFailedToShowFullScreenContent(adError);
        ((fullscreen.AdLoaderHolder) this.owner).listener.onAdFailedToShow(adError.getCode(), adError.toString());
        return;
      case 4:
        super.onAdFailedToShowFullScreenContent(adError);
        ((interstitial.InterstitialAdSession) this.owner).listener.onAdFailedToShow(adError.getCode(), adError.toString());
        return;
      default:
        super.onAdFailedToShowFullScreenContent(adError);
        ((interstitial.InterstitialAdLoaderHolder) this.owner).listener.onAdFailedToShow(adError.getCode(),
            adError.toString());
    }
  }

  @Override
  public void onAdImpression() {
    switch (this.kind) {
      case 2:
        super.onAdImpression();
        ((fullscreen.AdSession) this.owner).listener.onAdImpression();
        return;
      case 3:
        super.onAdImpression();
        ((fullscreen.AdLoaderHolder) this.owner).listener.onAdImpression();
        return;
      case 4:
        super.onAdImpression();
        ((interstitial.InterstitialAdSession) this.owner).listener.onAdImpression();
        return;
      case 5:
        super.onAdImpression();
        ((interstitial.InterstitialAdLoaderHolder) this.owner).listener.onAdImpression();
        return;
      default:
        super.onAdImpression();
    }
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    switch (this.kind) {
      case 0:
        ((AdBaseActivity) ((InterstitialLoadCallback) this.owner).owner).interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
        return;
      case 1:
        RewardedAdLoadListener rewardedCallback = (RewardedAdLoadListener) this.owner;
        Log.d(((UltraBoost) rewardedCallback.target).tag, "Ad was shown.");
        ((UltraBoost) rewardedCallback.target).rewardedAd = null;
        return;
      case 2:
        super.onAdShowedFullScreenContent();
        ((fullscreen.AdSession) this.owner).listener.onAdOpened();
        return;
      case 3:
        super.onAdShowedFullScreenContent();
        ((fullscreen.AdLoaderHolder) this.owner).listener.onAdOpened();
        return;
      case 4:
        super.onAdShowedFullScreenContent();
        ((interstitial.InterstitialAdSession) this.owner).listener.onAdOpened();
        return;
      default:
        super.onAdShowedFullScreenContent();
        ((interstitial.InterstitialAdLoaderHolder) this.owner).listener.onAdOpened();
    }
  }
}
