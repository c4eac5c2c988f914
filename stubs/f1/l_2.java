// Stand-in for the billing library's product details: id and formatted price.
package f1;

public class l_2 {
    public final String a;
    public final String b;

    public l_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
