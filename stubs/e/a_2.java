// Stand-in for an obfuscated activity result (library internals).
package e;

import android.content.Intent;

public class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int a, Intent b) {
        this.a = a;
        this.b = b;
    }
}
