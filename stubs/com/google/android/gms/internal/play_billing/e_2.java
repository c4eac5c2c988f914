// Stand-in for the billing library's internal immutable list (library internals).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class e_2 {
    public static <T> List<T> r(Collection<T> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
