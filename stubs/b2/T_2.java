// Stand-in for an obfuscated measurement event callback (library internals).
package b2;

import android.os.Bundle;

public interface T_2 {
    void c(String source, Bundle bundle, String extra);
}
