// Stand-in for an obfuscated compat activity delegate (library internals).
package h;

import android.view.Window;

public class u_2 {
    public Window l;

    public void r(n.k_2 menu) {
    }
}
