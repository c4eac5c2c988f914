// Stand-in for an obfuscated measurement client that logs events (library internals).
package b2;

import android.os.Bundle;

public class B0_2 {
    public void x(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
