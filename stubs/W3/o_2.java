// Stand-in for an obfuscated send callback (library internals).
package W3;

public class o_2 {
    public final int a;

    public o_2(int a) {
        this.a = a;
    }
}
