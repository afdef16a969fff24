/*
 * Gives components access to a service connector, logger, clock, Android context and task queue.
 */
package app.measurement;

import android.content.Context;
import clock.Clock;
import service.ServiceConnector;

public interface ComponentProvider {

    ServiceConnector getConnector();

    Logger getLogger();

    Clock getClock();

    Context getContext();

    TaskQueue getTaskQueue();
}
