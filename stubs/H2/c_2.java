// Stand-in for an obfuscated dependency provider (library internals).
package H2;

public interface c_2 {
    Object zza_3();
}
