// Stand-in for a coroutine job of WorkManager's constraint tracking (library internals; no job runs through it).
package coroutines;

import java.util.concurrent.CancellationException;

public class CancellableJob {
    public boolean cancelled;

    public void cancel(CancellationException cause) {
        // Ignores the cause; a coroutine Job also cancels its children.
        cancelled = true;
    }
}
