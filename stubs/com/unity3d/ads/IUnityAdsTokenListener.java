// Stand-in for the Unity Ads IUnityAdsTokenListener (library internals): only passed along.
package com.unity3d.ads;

/**
 * Empty, where the SDK's has onUnityAdsTokenReady.
 */
public interface IUnityAdsTokenListener {
}
