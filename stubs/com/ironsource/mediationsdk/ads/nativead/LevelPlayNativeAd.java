// Stand-in for the IronSource SDK's LevelPlayNativeAd (library internals): its posted step does nothing.
package com.ironsource.mediationsdk.ads.nativead;

public final class LevelPlayNativeAd {

    public static void c(LevelPlayNativeAd ad) {
    }
}
