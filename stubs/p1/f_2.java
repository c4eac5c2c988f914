// Stand-in for an obfuscated transport factory (library internals).
package p1;

public interface f_2 {
}
