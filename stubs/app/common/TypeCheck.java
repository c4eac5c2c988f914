// Stand-in for a library's type check helper (library internals; it checks nothing).
package app.common;

public class TypeCheck {
    public static void check(Object value) {
    }
}
