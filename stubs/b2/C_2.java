// Stand-in for obfuscated billing client parameters (library internals).
package b2;

public class C_2 {
    public final int a;

    public C_2(int a) {
        this.a = a;
    }
}
