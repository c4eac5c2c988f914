// Stand-in for an obfuscated ContentInfo holder (library internals).
package f1;

import android.view.ContentInfo;

public class b_2 {
    public final ContentInfo a;

    public b_2(ContentInfo a) {
        this.a = a;
    }
}
