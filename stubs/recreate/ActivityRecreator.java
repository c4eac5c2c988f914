// Stand-in for the support library's activity recreator reflection handles (library internals; none is looked up, so recreate() is used).
package recreate;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityRecreator {
    public static Method relaunchMethod;
    public static Method hookMethod;
    public static Method legacyHookMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    public static Handler mainHandler;
}
