// Stand-in for an obfuscated dependency provider (library internals).
package W1;

public interface Q_2 {
    Object zza_3();
}
