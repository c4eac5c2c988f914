// Stand-in for an obfuscated webkit feature flag (library internals).
package Q0;

public class u_2 {
    public static final u_2 d = new u_2();

    public boolean b() {
        return false;
    }
}
