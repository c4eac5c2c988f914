// Stand-in for the process lifecycle dispatcher's counters (library internals; no lifecycle runs through it).
package androidx.lifecycle;

public class G_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public LifecycleEvents f = new LifecycleEvents();
}
