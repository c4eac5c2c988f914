package common;

import android.app.Activity;
import android.content.Context;
import android.support.v4.media.session.b_2;

/**
 * SplashScreen's base: boolean flags kept in the default shared preferences.
 */
public class BaseActivity extends Activity {

    public final boolean getFlag(Context context, String key) {
        return b_2.l(context).getBoolean(key, false);
    }

    public final void setFlag(String key, boolean value) {
        b_2.l(this).edit().putBoolean(key, value).apply();
    }
}
