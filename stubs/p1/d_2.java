// Stand-in for an obfuscated transport priority (library internals).
package p1;

public enum d_2 {
    DEFAULT
}
