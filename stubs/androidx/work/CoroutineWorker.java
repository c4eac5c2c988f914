// Stand-in for WorkManager's CoroutineWorker (library internals; no job runs through it).
package androidx.work;

public class CoroutineWorker {
    public static void a(CoroutineWorker worker) {
    }
}
