// Stand-in for the futures library's settable future (library internals; no job runs through it).
package futures;

import java.util.concurrent.Executor;

public class ResultFuture {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }

    /**
     * Drops the listener; a real future runs it once set.
     */
    public void addListener(Runnable listener, Executor executor) {
    }
}
