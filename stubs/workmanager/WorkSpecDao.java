// Stand-in for WorkManager's internal work spec table (library internals; it holds no spec).
package workmanager;

public class WorkSpecDao {
    /**
     * This always returns null, whereas WorkManager's DAO returns the stored spec for a known id.
     */
    public WorkSpec getWorkSpec(String id) {
        return null;
    }
}
