/*
 * Gives activities boolean flags kept in the default shared preferences. getFlag reads through any
 * Context and returns false for a missing key; setFlag writes asynchronously through apply.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

/**
 * SplashScreen's base: boolean flags kept in the default shared preferences.
 */
public class BaseActivity extends Activity {

    public final boolean getFlag(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public final void setFlag(String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(key, value).apply();
    }
}
