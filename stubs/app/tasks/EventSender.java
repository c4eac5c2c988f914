// Stand-in for the data transport's forced event sender (library internals; no event is sent through it).
package app.tasks;

public class EventSender {
    public Object transport;
}
