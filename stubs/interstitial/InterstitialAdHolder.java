// Stand-in for a mediation adapter's holder of its loaded interstitial ad (library internals).
package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdHolder {
    public InterstitialAd interstitialAd;
}
