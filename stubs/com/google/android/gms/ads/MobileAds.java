// Stand-in for the ads SDK's MobileAds: initialize reports the adapters' status on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.HashMap;
import java.util.Map;

public final class MobileAds {
    /** A test sets this to make every ad load fail. */
    public static boolean failLoads;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = SystemClock.uptimeMillis();
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, AdapterStatus> adapters = new HashMap<>();
            // One entry, keyed by this class's name, stands in for the SDK's map of mediation
            // adapters.
            adapters.put(MobileAds.class.getName(),
                    new AdapterStatus("Ready", (int) (SystemClock.uptimeMillis() - start)));
            listener.onInitializationComplete(new InitializationStatus(adapters));
        });
    }
}
