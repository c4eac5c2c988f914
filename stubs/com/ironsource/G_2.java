// Stand-in for an IronSource SDK internal task (library internals): a posted task that does nothing.
package com.ironsource;

public final class G_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public G_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
