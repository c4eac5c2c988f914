// Stand-in for the billing library's purchase: product id and product type.
package f1;

public class p_2 {
    public final String a;
    public final String b;

    public p_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
