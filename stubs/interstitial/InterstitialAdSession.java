// Stand-in for a mediation adapter's interstitial ad session (library internals): plain fields.
package interstitial;

import com.google.android.gms.ads.FullScreenContentCallback;

import mediation.AdListener;

public class InterstitialAdSession {
    public AdListener listener;
    public FullScreenContentCallback contentCallback;
    public InterstitialAdHolder adHolder;
    public Object loadedListener;
}
