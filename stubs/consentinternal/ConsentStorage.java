// Stand-in for the consent SDK's storage: its own shared preferences, holding consent_status.
package consentinternal;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStorage {
    /** The preferences file; a test sets consent_status here. */
    public static final String NAME = "consent";

    public final SharedPreferences preferences;

    public ConsentStorage(Context context) {
        this.preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
