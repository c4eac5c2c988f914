// Stand-in for an IronSource SDK internal view helper (library internals): its click does nothing.
package com.ironsource;

import android.view.View;

public final class zd {

    public static void b(zd owner, b_2 target, View clicked) {
    }

    public static final class b_2 {
    }
}
