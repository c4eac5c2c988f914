// Stand-in for an obfuscated swipe-dismiss owner told the dismissed state (library internals).
package C2;

public interface h_2 {
    void a(int state);
}
