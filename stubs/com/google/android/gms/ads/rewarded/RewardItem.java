// Stand-in for the ads SDK's RewardItem: the reward a rewarded ad grants (nothing reads its contents).
package com.google.android.gms.ads.rewarded;

/**
 * Empty, where the SDK's RewardItem gives an amount and a type.
 */
public final class RewardItem {
}
