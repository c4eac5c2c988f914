// Stand-in for an obfuscated content-info wrapper (library internals).
package S;

public class f_2 {
    public final f1.b_2 a;

    public f_2(f1.b_2 a) {
        this.a = a;
    }
}
