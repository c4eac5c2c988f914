// Stand-in for the lifecycle library's internal event enum (library internals; only the events sent here).
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
