// Stand-in for an obfuscated measurement event listener (library internals).
package T2;

public interface b_2 {
}
