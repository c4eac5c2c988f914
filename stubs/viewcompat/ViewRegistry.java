// Stands in for androidx.core's ViewCompat (library internal: its per-view map).
package viewcompat;

import java.util.WeakHashMap;

public class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
