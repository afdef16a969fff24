// Stand-in for the transport runtime's SchedulerConfig: a clock and a ConfigValue per TransportPriority.
package scheduler;

import java.util.Map;

import clock.TimeSource;

public class SchedulerSettings {
    public final TimeSource clock;
    public final Map configs;

    public SchedulerSettings(TimeSource clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
