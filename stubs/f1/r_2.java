// Stand-in for the billing library's internal log entry (library internals).
package f1;

public class r_2 {
    public final int a;
    public final int b;
    public final t_2 c;

    private r_2(int a, int b, t_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static r_2 a(int reason, int operation, t_2 result) {
        return new r_2(reason, operation, result);
    }

    public static r_2 b(int operation) {
        return new r_2(0, operation, t_2.i);
    }
}
