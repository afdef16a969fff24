package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement worker thread: tasks run on it one at a time, in order.
 */
public final class TaskQueue {
    public volatile Thread worker;
    /**
     * One thread, so tasks run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Measurement Worker");
        // A daemon thread never keeps the process alive.
        thread.setDaemon(true);
        // Volatile so checkOnWorkerThread on any thread sees the thread once it exists.
        worker = thread;
        return thread;
    });

    public void post(Runnable task) {
        executor.execute(task);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
