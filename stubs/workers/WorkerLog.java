// Stand-in for WorkManager's constraint tracking worker log tag (library internals).
package workers;

public class WorkerLog {
    public static final String TAG = "ConstraintTrackingWorker";
}
