// Stand-in for the IronSource SDK's IronSource: the activity's pause and resume do nothing here.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {

    /**
     * Empty here, while the SDK tracks the activity's lifecycle in these.
     */
    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
