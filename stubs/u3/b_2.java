// Stand-in for an obfuscated provider (library internals).
package u3;

public interface b_2 {
    Object get();
}
