// Stand-in for the Unity Ads implementation (library internals): the token request does nothing.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {

    public static void a(IUnityAdsTokenListener listener) {
    }
}
