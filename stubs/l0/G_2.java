// Stand-in for an obfuscated fragment manager (library internals).
package l0;

import java.util.ArrayDeque;

public class G_2 {
    public ArrayDeque<D_2> C = new ArrayDeque<>();
    public N_2 c = new N_2();
}
