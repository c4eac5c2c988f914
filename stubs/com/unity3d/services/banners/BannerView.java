// Stand-in for the Unity Ads BannerView (library internals): its posted step does nothing.
package com.unity3d.services.banners;

public final class BannerView {

    public static void a(BannerView view) {
    }
}
