// Stand-in for the data transport's send priority (library internals; only the priority used here).
package app.priority;

public enum SendPriority {
    HIGHEST
}
