// Stand-in for an obfuscated Application provider (library internals).
package W1;

public interface S_2 {
    Object zza_3();
}
