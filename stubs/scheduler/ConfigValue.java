// Stand-in for the transport runtime's SchedulerConfig.ConfigValue: one priority's delay, max delay and flags.
package scheduler;

import java.util.Set;

public class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
