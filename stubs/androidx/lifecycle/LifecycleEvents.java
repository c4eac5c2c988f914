// Stand-in for the process lifecycle's event registry (library internals; it keeps the last event).
package androidx.lifecycle;

public class LifecycleEvents {
    public Lifecycle.Event last;

    public void e(Lifecycle.Event event) {
        last = event;
    }
}
