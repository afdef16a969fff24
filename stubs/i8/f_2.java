// Stand-in for Kotlin's Intrinsics (handed on to kotlin-stdlib) and kotlinx.coroutines' newCoroutineContext.
package i8;

import g8.j_2;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {
    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** newCoroutineContext: the parent context plus the added one. */
    public static j_2 l(j_2 parent, j_2 added, boolean isNewCoroutine) {
        return parent.k(added);
    }
}
