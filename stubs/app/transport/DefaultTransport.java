// Stand-in for the data transport's default transport (library internals; no event is sent through it).
package app.transport;

public class DefaultTransport {
    public TransportContext context = new TransportContext();
}
