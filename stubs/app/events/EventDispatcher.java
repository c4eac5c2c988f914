// Stand-in for a library's event dispatcher (library internals; no event runs through it).
package app.events;

public class EventDispatcher {
    public Object executor;
}
