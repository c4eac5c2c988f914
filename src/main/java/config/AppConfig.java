/*
 * Static settings that several screens read: whether ads are off, and how launch starts.
 * launchMode changes only when loadLaunchMode runs.
 */
package config;

import android.content.Context;
import android.preference.PreferenceManager;

public final class AppConfig {
    /** True once ads are removed by a purchase. */
    public static boolean adsDisabled;
    /** The stored "auto_launch" setting: 0 waits for the launch button, 1 counts down. */
    public static int launchMode;

    /** Reads launchMode from the "auto_launch" value UltraBoost stores. */
    public static void loadLaunchMode(Context context) {
        // A missing value gives 0, the mode that waits for the launch button.
        launchMode = PreferenceManager.getDefaultSharedPreferences(context).getInt("auto_launch", 0);
    }
}
