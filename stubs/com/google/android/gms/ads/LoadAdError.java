// Stand-in for the ads SDK's LoadAdError: the error a failed ad load reports.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's response info.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
