// Stand-in for an obfuscated chosen value (library internals).
package z4;

public class g_2 {
    public int a;
}
