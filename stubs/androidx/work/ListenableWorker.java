// Stand-in for WorkManager's ListenableWorker (library internals; no job runs through it).
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import futures.ResultFuture;

public class ListenableWorker {
    public Context applicationContext;
    public Data inputData = new Data();
    public UUID id = UUID.randomUUID();
    public Executor backgroundExecutor;

    /**
     * Abstract in WorkManager; concrete here.
     */
    public ResultFuture startWork() {
        return new ResultFuture();
    }
}
