// Stand-in for an obfuscated menu presenter callback (library internals).
package n;

public interface u_2 {
    void a(k_2 menu, boolean allMenusClosed);

    boolean j(k_2 menu);
}
