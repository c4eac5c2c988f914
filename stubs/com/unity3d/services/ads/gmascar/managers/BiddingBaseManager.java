// Stand-in for the Unity Ads bidding manager (library internals): its posted step does nothing.
package com.unity3d.services.ads.gmascar.managers;

public final class BiddingBaseManager {

    public static void c(BiddingBaseManager manager) {
    }
}
