// Stand-in for an obfuscated transport (library internals).
package s1;

public class n_2 {
    public void a(p1.a_2 event, W3.o_2 callback) {
    }
}
