// Stand-in for a mediation adapter's interstitial ad loader (library internals): plain fields.
package interstitial;

import mediation.AdListener;

public class InterstitialAdLoaderHolder {
    public AdListener listener;
}
