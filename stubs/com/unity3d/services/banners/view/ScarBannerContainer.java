// Stand-in for the Unity Ads banner container (library internals): its posted step does nothing.
package com.unity3d.services.banners.view;

public final class ScarBannerContainer {

    public static void a(ScarBannerContainer container) {
    }
}
