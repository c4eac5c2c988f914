// Stand-in for an obfuscated precondition helper (library internals).
package I1;

public class B_2 {
    public static void i(Object value) {
    }
}
