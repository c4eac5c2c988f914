// Stand-in for an obfuscated transport transformer (library internals).
package B3;

public class w_2 {
    public final Object a;
    public final int b;

    public w_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
