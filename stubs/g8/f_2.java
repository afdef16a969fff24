// Stand-in for Kotlin's ContinuationInterceptor key.
package g8;

public final class f_2 {
    public static final Object x = new Object();
}
