package app.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * A task that runs on the worker queue once its delay has passed; scheduling again restarts the
 * delay.
 */
public abstract class DelayedTask {
    public final ComponentProvider provider;
    /**
     * The delay is timed on the main looper; the task itself then runs on the worker queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dispatch;

    public DelayedTask(ComponentProvider provider) {
        this.provider = provider;
        dispatch = () -> provider.getTaskQueue().post(this::runTask);
    }

    public abstract void runTask();

    public final void schedule(long delayMillis) {
        // Removing first keeps at most one pending dispatch, so each schedule restarts the delay.
        handler.removeCallbacks(dispatch);
        handler.postDelayed(dispatch, delayMillis);
    }
}
