// Stand-in for WorkManager's constraint listening (library internals; no job runs through it).
package listeners;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import constraints.ConstraintsTracker;
import coroutines.CancellableJob;
import workmanager.WorkSpec;

public class ConstraintListeners {
    public static CancellableJob listen(ConstraintsTracker tracker, WorkSpec workSpec, Object dispatcher,
            ConstraintTrackingWorker worker) {
        return new CancellableJob();
    }
}
