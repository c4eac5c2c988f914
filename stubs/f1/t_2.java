// Stand-in for the billing library's result: response code and debug message.
package f1;

public class t_2 {
    /** Service connected, or a request done. */
    public static final t_2 i = new t_2(0, "OK");
    /** No billing service on the device. */
    public static final t_2 c = new t_2(3, "Billing service unavailable on device.");
    /** A connection is already being set up. */
    public static final t_2 d = new t_2(5, "Client is already in the process of connecting to billing service.");
    /** The client was closed. */
    public static final t_2 j = new t_2(5, "Client was already closed and can't be reused.");

    /** Debug message. */
    public final String a;
    /** Response code, 0 for OK. */
    public final int b;

    public t_2(int b, String a) {
        this.b = b;
        this.a = a;
    }
}
