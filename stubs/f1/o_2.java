// Stand-in for the billing library's answer listeners (purchases updated, products, owned purchases).
package f1;

import java.util.List;

public interface o_2<T> {
    void a(t_2 result, List<T> items);
}
