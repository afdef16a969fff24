// Stand-in for kotlinx.coroutines' LazyStandaloneCoroutine: keeps its block until started.
package w8;

import g8.j_2;

public class e1_2 extends a_2 {
    public final Runnable block;

    public e1_2(j_2 context, Runnable block) {
        super(context);
        this.block = block;
    }
}
