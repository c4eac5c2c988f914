// Stand-in for the Unity Ads IUnityAdsInitializationListener (library internals): told when Unity Ads has started.
package com.unity3d.ads;

/**
 * Lacks the SDK's onInitializationFailed.
 */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
