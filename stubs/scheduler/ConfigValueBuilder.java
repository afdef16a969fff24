// Stand-in for the transport runtime's SchedulerConfig.ConfigValue builder.
package scheduler;

import java.util.Set;

public class ConfigValueBuilder {
    public Set flags;
    public long delta;
    public long maxAllowedDelay;

    public ConfigValue build() {
        return new ConfigValue(delta, maxAllowedDelay, flags);
    }
}
