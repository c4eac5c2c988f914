// Stand-in for the ads SDK's RewardedAd: load answers on the main looper, show reports shown, reward, dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback callback) {
        callback.answer(context, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Grants the reward on every show with nothing watched, unlike the SDK.
        report(() -> listener.onUserEarnedReward(new RewardItem()));
    }
}
