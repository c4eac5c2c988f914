/*
 * One place for the wall-clock reading that stamps ad load times.
 */
package common;

public final class TimeProvider {

    /** The wall-clock time in milliseconds. */
    public static long now() {
        return System.currentTimeMillis();
    }
}
