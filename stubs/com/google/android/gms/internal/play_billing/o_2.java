// Stand-in for the billing library's internal logger and result reader (library internals).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public class o_2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static f1.t_2 b(Intent intent, String tag) {
        return intent == null ? f1.t_2.c : f1.t_2.i;
    }
}
