// Stand-in for an androidx.activity internal task (library internals; it does nothing).
package androidx.activity;

public class o_2 {
    public static void a(o_2 target) {
    }
}
