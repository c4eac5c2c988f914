// Stand-in for WorkManager's internal work spec (library internals; no job runs through it).
package workmanager;

public class WorkSpec {
}
