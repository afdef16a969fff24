// Stand-in for Kotlin's EmptyCoroutineContext.
package g8;

public final class k_2 implements j_2 {
    public static final k_2 x = new k_2();

    @Override
    public Object h(Object key) {
        return null;
    }

    @Override
    public j_2 k(j_2 other) {
        return other;
    }
}
