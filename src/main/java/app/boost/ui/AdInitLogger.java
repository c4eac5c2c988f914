/*
 * Logs the result of Mobile Ads initialization. Once the SDK finishes, onInitializationComplete
 * writes each adapter's name, description and latency to the debug log, then writes one
 * error-level marker line.
 */
package app.boost.ui;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;
import java.util.Objects;

public final class AdInitLogger implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        for (String str : adapterStatusMap.keySet()) {
            AdapterStatus adapterStatus = adapterStatusMap.get(str);
            // If a key maps to no status, a NullPointerException ends the loop here, and later
            // adapters are not logged.
            Objects.requireNonNull(adapterStatus);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", str, adapterStatus.getDescription(), Integer.valueOf(adapterStatus.getLatency())));
        }
        Log.e("ADMOB", "onInitializationComplete");
    }
}
