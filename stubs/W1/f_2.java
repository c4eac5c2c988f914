// Stand-in for an obfuscated Application wrapper (library internals).
package W1;

import android.app.Application;

public class f_2 {
    public final Application a;

    public f_2(Application a) {
        this.a = a;
    }
}
