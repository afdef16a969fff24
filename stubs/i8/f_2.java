// Stand-in for Kotlin's Intrinsics, handed on to kotlin-stdlib.
package i8;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
