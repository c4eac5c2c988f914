// Stand-in for an obfuscated activity result callback (library internals).
package e;

public interface b_2<O> {
    void g(O result);
}
