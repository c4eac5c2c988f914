// Stand-in for an obfuscated Handler helper (library internals).
package O;

import android.os.Handler;
import android.os.Looper;

public class f_2 {
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
