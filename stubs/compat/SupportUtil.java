// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil and a Play services platform-version check.
package compat;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class SupportUtil {
    /** A proxy of the boundary interface that sends each call to the WebView's handler. */
    public static <T> T castTo(Class<T> boundary, InvocationHandler handler) {
        return boundary.cast(Proxy.newProxyInstance(boundary.getClassLoader(), new Class[]{boundary}, handler));
    }

    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
