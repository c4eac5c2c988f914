// Stand-in for a mediation adapter's rewarded interstitial ad loader (library internals): plain fields.
package rewarded;

import com.google.android.gms.ads.FullScreenContentCallback;

import mediation.AdListener;

public class InterstitialAdLoaderHolder {
    public AdListener callback;
    public FullScreenContentCallback fullScreenCallback;
    public RewardedAdHolder adHolder;
    public Object loadListener;
}
