// Stand-in for an obfuscated measurement event interceptor (library internals).
package com.google.android.gms.internal.measurement;

public class f0_2 {
    public final T2.b_2 a;

    public f0_2(T2.b_2 a) {
        this.a = a;
    }
}
