// Stand-in for an obfuscated measurement service (library internals).
package com.google.android.gms.internal.measurement;

public interface i0_2 {
    void registerOnMeasurementEventListener(f0_2 listener);
}
