// Stand-in for an obfuscated measurement client (library internals).
package b2;

public class b0_2 {
}
