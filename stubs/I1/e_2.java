// Stand-in for an obfuscated no-argument callback (library internals).
package I1;

public interface e_2 {
    void b();
}
