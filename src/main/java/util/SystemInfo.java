/*
 * Reads device memory through ActivityManager.getMemoryInfo and returns the raw byte counts.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;

public final class SystemInfo {

    /** Total and available memory in bytes, as {total, available}. */
    public static double[] getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
        // The long values widen to double, which is exact up to 2^53 bytes.
        return new double[]{info.totalMem, info.availMem};
    }
}
