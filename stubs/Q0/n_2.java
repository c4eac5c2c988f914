// Stand-in for an obfuscated webkit peer factory (library internals).
package Q0;

import java.util.concurrent.Callable;

public class n_2 implements Callable<Object> {
    public final Object a;
    public final int b;

    public n_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() {
        return new o_2(a);
    }
}
