// Stand-in for an obfuscated network request owner (library internals).
package b2;

public class r1_2 {
    public void u(boolean done, int status, Throwable error, byte[] response) {
    }
}
