// Stand-in for the billing library's client state listener.
package f1;

public interface f_2 {
    /** The connection was set up with this result. */
    void E(t_2 result);
}
