// Stand-in for kotlinx.coroutines' StandaloneCoroutine.
package w8;

import kotlin.coroutines.CoroutineContext;

public class StandaloneCoroutine extends AbstractCoroutine {
    /**
     * Only stored here; kotlinx.coroutines uses it as the job's initial active state.
     */
    public final boolean active;

    public StandaloneCoroutine(CoroutineContext context, boolean active) {
        super(context);
        this.active = active;
    }
}
