/*
 * Delayed task run against the measurement manager. Type 0 flushes the manager's queue and then,
 * if still connected, logs inactivity and disconnects. Any other type only logs a verbose note
 * that tasks have been queued a long time.
 */
package app.measurement;

public final class ServiceTimeoutTask extends DelayedTask {

    public final int type;
    public final MeasurementManager service;

    public ServiceTimeoutTask(MeasurementManager service, ComponentProvider provider, int type) {
        super(provider);
        this.type = type;
        this.service = service;
    }

    private final void start() {
        service.flushQueue();
        // When no connection is open, only the flush happens.
        if (service.isConnected()) {
            service.getLogger().info.log("Inactivity, disconnecting from the service");
            service.disconnect();
        }
    }

    private final void resetMonitoredSubscriptionTimeout() {
        service.getLogger().verbose.log("Tasks have been queued for a long time");
    }

    @Override
    public final void runTask() {

        switch (type) {
            case 0:

                start();
                break;
            default:

                resetMonitoredSubscriptionTimeout();
                break;

        }
    }

}
