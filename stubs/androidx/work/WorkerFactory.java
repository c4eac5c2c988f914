// Stand-in for WorkManager's WorkerFactory (library internals; it creates no worker).
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    /**
     * Always null; abstract in WorkManager.
     */
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        return null;
    }
}
