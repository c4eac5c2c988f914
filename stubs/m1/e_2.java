// Stand-in for an obfuscated native ad mediation adapter (library internals).
package m1;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class e_2 {
    public MediationNativeAdCallback v;
}
