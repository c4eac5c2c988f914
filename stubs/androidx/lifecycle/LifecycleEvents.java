// Stand-in for the process lifecycle's event registry (library internals; it keeps the last event).
package androidx.lifecycle;

public class LifecycleEvents {
    public m_2 last;

    public void e(m_2 event) {
        last = event;
    }
}
