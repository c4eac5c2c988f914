// Stand-in for an obfuscated measurement SDK holder (library internals).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class h0_2 {
    public String a = "FA";
    public ArrayList<Object> e = new ArrayList<>();
    public i0_2 i;

    public void f(Runnable task) {
    }
}
