// Stand-in for an obfuscated transport event (library internals).
package p1;

public class a_2 {
    public final Object a;
    public final d_2 b;
    public final Object c;

    public a_2(Object a, d_2 b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
