// Stand-in for an obfuscated measurement retry task (library internals).
package com.google.android.gms.internal.measurement;

public class l0_2 implements Runnable {
    public final h0_2 a;
    public final f0_2 b;
    public final int c;

    public l0_2(h0_2 a, f0_2 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
