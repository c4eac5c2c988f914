// Stand-in for an obfuscated pending activity-result request (library internals).
package l0;

public class D_2 {
    public String a;
    public int b;
}
