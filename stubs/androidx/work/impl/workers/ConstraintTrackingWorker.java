// Stand-in for WorkManager's ConstraintTrackingWorker (library internals; no job runs through it).
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import futures.ResultFuture;

public class ConstraintTrackingWorker extends ListenableWorker {
    public WorkerParameters a;
    public final Object b = new Object();
    public boolean c;
    public final ResultFuture d = new ResultFuture();
    public ListenableWorker e;
    public WorkerFactory workerFactory = new WorkerFactory();
}
