// Stand-in for the data transport's transport context (library internals; no event is sent through it).
package app.transport;

import app.priority.SendPriority;

public class TransportContext {
    public SendPriority priority;

    public TransportContext copyWithPriority(SendPriority priority) {
        TransportContext copy = new TransportContext();
        copy.priority = priority;
        return copy;
    }
}
