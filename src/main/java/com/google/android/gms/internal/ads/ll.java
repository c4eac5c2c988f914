/*
 * Abstract vc subclass whose subclasses must supply a kl from v().
 */
package com.google.android.gms.internal.ads;

public abstract class ll extends vc {
    public abstract kl v();

    public ll(int i) {
        super(i);
    }
}
