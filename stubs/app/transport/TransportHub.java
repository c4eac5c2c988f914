// Stand-in for the data transport's runtime (library internals; no event is sent through it).
package app.transport;

public class TransportHub {
    private static final TransportHub INSTANCE = new TransportHub();

    public Uploader uploader = new Uploader();

    public static TransportHub getInstance() {
        return INSTANCE;
    }
}
