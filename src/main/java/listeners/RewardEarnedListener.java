/*
 * Records on UltraBoost that the rewarded ad paid out by setting rewardEarned. UltraBoost checks
 * that flag when the ad is dismissed to decide whether to finish the boost.
 */
package listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quameza.gameboostermega.UltraBoost;

/**
 * The code makes only kind 16: the reward was earned, so the dismissal finishes the boost.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final UltraBoost boost;
    public final int kind;

    public RewardEarnedListener(UltraBoost boost, int kind) {
        this.boost = boost;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        boost.rewardEarned = true;
    }
}
