// Stand-in for WorkManager's internal database (library internals; it stores nothing).
package workmanager;

public class WorkDatabase {
    public WorkSpecDao workSpecDao() {
        return new WorkSpecDao();
    }
}
