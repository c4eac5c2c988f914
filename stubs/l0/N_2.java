// Stand-in for an obfuscated fragment store (library internals).
package l0;

public class N_2 {
    public A_2 d(String who) {
        return null;
    }
}
