/*
 * Immutable holder of three references, each fixed once by the constructor.
 */
package com.google.android.gms.internal.ads;

public final class II {
    public final vK a;
    public final OK b;
    public final Bl c;

    public II(JK a, GI b, Bl c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
