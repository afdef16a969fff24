// Stand-in for kotlinx.coroutines' CoroutineDispatcher: a context element that runs blocks on its
// executor.
package c9;

import g8.f_2;
import g8.j_2;

import java.util.concurrent.Executor;

public class d_2 implements j_2 {
    public final Executor executor;

    public d_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Object h(Object key) {
        return key == f_2.x ? this : null;
    }

    @Override
    public j_2 k(j_2 other) {
        return other.h(f_2.x) != null ? other : this;
    }
}
