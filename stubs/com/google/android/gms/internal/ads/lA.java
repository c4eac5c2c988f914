// Stand-in for an ads SDK internal task (library internals): a posted task that does nothing.
package com.google.android.gms.internal.ads;

public final class lA implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public lA(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
