// Stand-in for an ads SDK internal task executor (library internals): holds its dispatcher in b.
package com.google.android.gms.internal.ads;

public class Ie {
    public Object b;
}
