// Stand-in for an obfuscated JavaScript reply proxy (library internals).
package Q0;

public class o_2 {
    public final Object a;

    public o_2(Object a) {
        this.a = a;
    }
}
