// Stand-in for kotlinx.coroutines' AbstractCoroutine: T starts the block on the context's dispatcher
// (start modes count from 1: 4, UNDISPATCHED, runs it here and now).
package w8;

import c9.d_2;
import g8.f_2;
import g8.j_2;

public abstract class a_2 {
    public final j_2 context;

    public a_2(j_2 context) {
        this.context = context;
    }

    public void T(int startMode, Object receiver, Runnable block) {
        if (startMode == 4) {
            block.run();
        } else {
            ((d_2) context.h(f_2.x)).executor.execute(block);
        }
    }
}
