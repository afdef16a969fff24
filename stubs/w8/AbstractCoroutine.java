// Stand-in for kotlinx.coroutines' AbstractCoroutine: start runs the block on the context's dispatcher
// (start modes count from 1: 4, UNDISPATCHED, runs it here and now).
package w8;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractCoroutine {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext context) {
        this.context = context;
    }

    /**
     * The receiver is ignored, while kotlinx.coroutines passes it to the block.
     */
    public void start(int startMode, Object receiver, Runnable block) {
        if (startMode == 4) {
            block.run();
        } else {
            ((CoroutineDispatcher) context.get(ContinuationInterceptor.Key)).dispatch(context, block);
        }
    }
}
