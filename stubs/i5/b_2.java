// Stand-in for an obfuscated shared instance (library internals).
package i5;

public class b_2 {
    public static final b_2 d = new b_2();
}
