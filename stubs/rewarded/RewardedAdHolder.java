// Stand-in for a mediation adapter's holder of its loaded rewarded ad (library internals).
package rewarded;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdHolder {
    public RewardedAd ad;
}
