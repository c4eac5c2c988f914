// Stand-in for WorkManager's input Data (library internals; it holds no values).
package androidx.work;

public class Data {
    public String getString(String key) {
        // Always null; real Data returns stored values.
        return null;
    }
}
