// Stand-in for the billing library's product to query: id and type (library internals).
package f1;

public class m_2 {
    public String a;
    public String b;
}
