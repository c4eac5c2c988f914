// Stand-in for an obfuscated view command (library internals).
package T;

import android.view.View;

public interface v_2 {
    boolean d(View view);
}
