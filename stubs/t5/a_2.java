// Stand-in for an obfuscated webkit boundary proxy helper (library internals).
package t5;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class a_2 {
    public static Object d(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
