// Stand-in for an obfuscated session event (library internals).
package W3;

public class H_2 {
}
