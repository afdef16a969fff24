// Stand-in for kotlinx.coroutines' LazyStandaloneCoroutine: keeps its block until started.
package w8;

import kotlin.coroutines.CoroutineContext;

public class LazyStandaloneCoroutine extends AbstractCoroutine {
    public final Runnable block;

    public LazyStandaloneCoroutine(CoroutineContext context, Runnable block) {
        super(context);
        this.block = block;
    }
}
