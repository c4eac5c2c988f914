// Stand-in for WorkManager's WorkerParameters (library internals; no job runs through it).
package androidx.work;

public class WorkerParameters {
}
