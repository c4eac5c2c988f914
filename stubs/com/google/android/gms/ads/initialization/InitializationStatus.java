// Stand-in for the ads SDK's InitializationStatus: the status of each adapter by name.
package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * The SDK's InitializationStatus is an interface.
 */
public final class InitializationStatus {
    private final Map<String, AdapterStatus> adapters;

    public InitializationStatus(Map<String, AdapterStatus> adapters) {
        this.adapters = adapters;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return adapters;
    }
}
