// Stand-in for an obfuscated transport encoding (library internals).
package p1;

public class c_2 {
    public final String a;

    public c_2(String a) {
        this.a = a;
    }
}
