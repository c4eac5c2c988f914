// Stands in for androidx.core's API 30 route to WindowInsetsControllerCompat (library internal).
package viewcompat;

import android.view.View;

public class InsetsApi30 {
    public static InsetsController getInsetsController(View view) {
        return new InsetsController(null, view);
    }
}
