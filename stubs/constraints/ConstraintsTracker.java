// Stand-in for WorkManager's constraints tracker (library internals; with no trackers every constraint holds).
package constraints;

import workmanager.WorkSpec;

public class ConstraintsTracker {
    public final Object trackers;

    public ConstraintsTracker(Object trackers) {
        this.trackers = trackers;
    }

    public boolean constraintsMet(WorkSpec workSpec) {
        // Always true here; WorkManager's tracker checks each constraint.
        return true;
    }
}
