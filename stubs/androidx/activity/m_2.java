// Stand-in for an androidx.activity internal holder of a pending task (library internals).
package androidx.activity;

public class m_2 {
    public Runnable b;
}
