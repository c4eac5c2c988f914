// Stand-in for an obfuscated value callback (library internals).
package z4;

public interface e_2 {
    void h(g_2 value);
}
