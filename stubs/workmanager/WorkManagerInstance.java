// Stand-in for WorkManager's internal instance (library internals; no job runs through it).
package workmanager;

import android.content.Context;

public class WorkManagerInstance {
    private static final WorkManagerInstance INSTANCE = new WorkManagerInstance();

    public WorkDatabase database = new WorkDatabase();
    public Object trackers;
    public Object taskExecutor;

    /**
     * The context is ignored and trackers and taskExecutor stay null, unlike WorkManager's
     * initialized instance.
     */
    public static WorkManagerInstance getInstance(Context context) {
        return INSTANCE;
    }
}
