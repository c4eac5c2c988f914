// Stands in for androidx.core's ContextCompat (system services by class).
package contextcompat;

import android.content.Context;

public class ContextHelper {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
