// Stand-in for an androidx.activity internal menu host (library internals; it does nothing).
package androidx.activity;

public class n_2 {
    public void invalidateMenu() {
    }
}
