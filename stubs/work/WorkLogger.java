// Stand-in for WorkManager's internal logger (library internals; no job runs through it).
package work;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    /**
     * Unlike WorkManager's logger, level here filters nothing, so every message is logged.
     */
    public int level = Log.DEBUG;

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
