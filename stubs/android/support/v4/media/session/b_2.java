// Stands in for the support library helper that returns the default shared preferences.
package android.support.v4.media.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class b_2 {
    public static SharedPreferences l(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
