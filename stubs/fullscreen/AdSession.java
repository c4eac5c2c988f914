// Stand-in for a mediation adapter's full-screen ad session (library internals): plain fields.
package fullscreen;

import com.google.android.gms.ads.FullScreenContentCallback;

import interstitial.InterstitialAdHolder;
import mediation.AdListener;

public class AdSession {
    public AdListener listener;
    public FullScreenContentCallback contentCallback;
    public InterstitialAdHolder adHolder;
    public Object loadedListener;
}
