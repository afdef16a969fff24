/*
 * Every measurement component built on one host reaches the same connector, logger, clock and task
 * queue through the ComponentProvider getters. Each of these is created once, together with the
 * host, and the Android context is kept exactly as given.
 */
package app.measurement;

import android.content.Context;

import clock.Clock;
import service.ServiceConnector;

/**
 * The measurement host: one connector, logger, clock and worker queue for all its components.
 */
public final class ComponentContext implements ComponentProvider {
    public final Context context;
    public final ServiceConnector connector = new ServiceConnector();
    public final Logger logger = new Logger();
    public final Clock clock = new Clock();
    public final TaskQueue taskQueue = new TaskQueue();
    /**
     * enabled starts true, and isEnabled just reports this field.
     */
    public boolean enabled = true;

    public ComponentContext(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public ServiceConnector getConnector() {
        return connector;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public Clock getClock() {
        return clock;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public TaskQueue getTaskQueue() {
        return taskQueue;
    }
}
