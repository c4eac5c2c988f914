// Stand-in for WorkManager's failure result (library internals; no job runs through it).
package work;

/**
 * Unlike WorkManager's failure result, this carries no output data.
 */
public class FailureResult {
}
