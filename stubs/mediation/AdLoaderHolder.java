// Stand-in for a mediation adapter's rewarded ad loader (library internals): plain fields.
package mediation;

import com.google.android.gms.ads.FullScreenContentCallback;

import rewarded.RewardedAdHolder;

public class AdLoaderHolder {
    public AdListener callback;
    public FullScreenContentCallback fullScreenCallback;
    public RewardedAdHolder adHolder;
    public Object loadListener;
}
