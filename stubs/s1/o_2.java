// Stand-in for an obfuscated transport factory implementation (library internals).
package s1;

public class o_2 implements p1.f_2 {
    public n_2 a(String name, p1.c_2 encoding, B3.w_2 transformer) {
        return new n_2();
    }
}
