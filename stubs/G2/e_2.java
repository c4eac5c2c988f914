// Stand-in for an obfuscated provided instance (library internals).
package G2;

public class e_2 {
}
