// Stand-in for an obfuscated network response callback (library internals).
package b2;

import java.util.Map;

public interface x1_2 {
    void k(String name, int status, Throwable error, byte[] response, Map<?, ?> headers);
}
