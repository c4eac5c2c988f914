// Stand-in for an obfuscated content-info builder interface (library internals).
package S;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    f_2 build();

    void e(Bundle extras);

    void f(Uri linkUri);

    void i(int flags);
}
