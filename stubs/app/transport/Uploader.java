// Stand-in for the data transport's uploader (library internals; it uploads nothing).
package app.transport;

public class Uploader {
    public void upload(TransportContext context, int attempt) {
    }
}
