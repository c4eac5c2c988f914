/*
 * Static overlay state. init must run before prefs is used. getMemoryStats converts SystemInfo's
 * byte counts into megabytes.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shared state of the overlay: the settings and how often the overlay has been shown.
 */
public final class AppUtils {
    public static boolean initialized;
    public static SharedPreferences prefs;
    public static int overlayShowCount;

    public static void init(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        initialized = true;
    }

    /** Total and available memory in MB, as {total, available}. */
    public static double[] getMemoryStats(Context context) {
        double[] memory = SystemInfo.getMemoryInfo(context);
        // 1048576 is 1024 × 1024, so 2147483648 bytes becomes 2048.0 MB; the order {total,
        // available} is kept.
        return new double[]{memory[0] / 1048576.0d, memory[1] / 1048576.0d};
    }
}
