package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Client of the measurement service: runs tasks against it while connected and queues them
 * otherwise; its timeout tasks disconnect after inactivity and report long-queued tasks.
 */
public final class MeasurementManager extends ComponentBase {
    public static final long TIMEOUT_MILLIS = 60000L;
    /**
     * Null while disconnected; isConnected and run depend on that.
     */
    public MeasurementService service;
    public final Bundle consent = new Bundle();
    public final ArrayList<Runnable> queue = new ArrayList<>();
    public final ServiceTimeoutTask inactivityTask;
    public final ServiceTimeoutTask longQueueTask;

    public MeasurementManager(ComponentContext context) {
        super(context);
        // The int picks the timeout handled: 0 disconnects after inactivity, 1 reports long-queued
        // tasks.
        inactivityTask = new ServiceTimeoutTask(this, context, 0);
        longQueueTask = new ServiceTimeoutTask(this, context, 1);
    }

    public Logger getLogger() {
        return host.getLogger();
    }

    public boolean isConnected() {
        return service != null;
    }

    public void connect() {
        service = host.getConnector().connect();
    }

    public void disconnect() {
        service = null;
    }

    /**
     * Connected: runs now and restarts the 60 s inactivity timer. Otherwise queues the task and
     * restarts the long-queue timer.
     */
    public void run(Runnable task) {
        if (isConnected()) {
            task.run();
            inactivityTask.schedule(TIMEOUT_MILLIS);
        } else {
            queue.add(task);
            longQueueTask.schedule(TIMEOUT_MILLIS);
        }
    }

    /** Runs every queued task, connected or not, and empties the queue. */
    public void flushQueue() {
        // Copying before clearing lets a running task queue new work without touching the list
        // being iterated.
        ArrayList<Runnable> tasks = new ArrayList<>(queue);
        queue.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public Bundle buildConsentBundle(boolean withAppId) {
        // A copy, so adding app_id never changes the stored consent.
        Bundle bundle = new Bundle(consent);
        if (withAppId) {
            bundle.putString("app_id", host.getContext().getPackageName());
        }
        return bundle;
    }

    public void resetConsentState() {
        consent.clear();
    }
}
