// Stand-in for WorkManager's retry result (library internals; no job runs through it).
package work;

public class RetryResult {
}
