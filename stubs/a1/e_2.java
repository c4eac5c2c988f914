// Stand-in for an obfuscated web message port (library internals).
package a1;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class e_2 {
    public final int a;
    public final boolean b;
    public WebMessagePortBoundaryInterface c;

    public e_2(int a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
