/*
 * Receives rewarded-ad load results from the Google Mobile Ads SDK and routes them, by kind, to
 * one of three owners. Kind 0 drives UltraBoost directly. On failure it cancels the pending
 * timeout, clears the ad and the loading flag, and resets the screen; on success it stores the ad,
 * cancels the timeout and shows the ad at once. Kind 1 and the other kinds forward results to a
 * mediation holder or a rewarded holder. On failure they report the error code and text; on
 * success they notify the holder's callback, attach its full-screen callback, store the ad and
 * tell any load listener.
 */
package app.boost.ui;

import android.util.Log;

import com.quameza.gameboostermega.UltraBoost;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import listeners.RewardEarnedListener;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final int kind;
    public final Object target;

    public RewardedAdLoadListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (kind) {
            case 0: {
                UltraBoost boost = (UltraBoost) target;
                Log.d(boost.tag, adError.getMessage());
                // Removing the timeout task keeps it from firing after this load attempt has
                // already ended.
                boost.handler.removeCallbacks(boost.timeoutTask);
                boost.rewardedAd = null;
                boost.isLoading = false;
                boost.resetState();
                // canShowAd is set after resetState, so it ends true whatever resetState did to
                // it.
                boost.canShowAd = true;
                break;
            }
            case 1:
                super.onAdFailedToLoad(adError);
                ((mediation.AdLoaderHolder) target).callback.onAdFailedToLoad(adError.getCode(), adError.toString());
                break;
            default:
                super.onAdFailedToLoad(adError);
                ((rewarded.InterstitialAdLoaderHolder) target).callback.onAdFailedToLoad(adError.getCode(), adError.toString());
                break;
        }
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        switch (kind) {
            case 0: {
                UltraBoost boost = (UltraBoost) target;
                boost.rewardedAd = ad;
                // The timeout is cancelled on success as well, so it cannot act on a load that has
                // already succeeded.
                boost.handler.removeCallbacks(boost.timeoutTask);
                // Full-screen callback kind 1 is attached before show, so that the ad's show and
                // dismiss events reach it.
                boost.rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
                RewardedAd loaded = boost.rewardedAd;
                if (loaded != null) {
                    // The ad is shown as soon as it loads, with UltraBoost as the activity, and
                    // the reward goes to RewardEarnedListener kind 16.
                    loaded.show(boost, new RewardEarnedListener(boost, 16));
                }
                Log.d(boost.tag, "Ad was loaded.");
                break;
            }
            case 1: {
                super.onAdLoaded(ad);
                mediation.AdLoaderHolder holder = (mediation.AdLoaderHolder) target;
                holder.callback.onAdLoaded();
                // The holder's full-screen callback is attached before the ad is stored, so
                // whoever later shows holder.adHolder.ad receives those events.
                ad.setFullScreenContentCallback(holder.fullScreenCallback);
                holder.adHolder.ad = ad;
                adevents.AdLoadedListener listener = (adevents.AdLoadedListener) holder.loadListener;
                // The load listener is optional and is skipped when null.
                if (listener != null) {
                    listener.onAdLoaded();
                }
                break;
            }
            default: {
                super.onAdLoaded(ad);
                rewarded.InterstitialAdLoaderHolder holder = (rewarded.InterstitialAdLoaderHolder) target;
                holder.callback.onAdLoaded();
                ad.setFullScreenContentCallback(holder.fullScreenCallback);
                holder.adHolder.ad = ad;
                adevents.AdLoadedListener listener = (adevents.AdLoadedListener) holder.loadListener;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                break;
            }
        }
    }
}
