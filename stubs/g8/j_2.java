// Stand-in for Kotlin's CoroutineContext: h gets the element under a key, k adds another context.
package g8;

public interface j_2 {
    Object h(Object key);

    j_2 k(j_2 other);
}
