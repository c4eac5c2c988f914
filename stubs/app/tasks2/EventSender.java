// Stand-in for the data transport's forced event sender (library internals; no event is sent through it).
package app.tasks2;

public class EventSender {
    public Object transport;
}
