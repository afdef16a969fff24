// Stand-in for the transport runtime's SchedulerConfig builder: the clock and the config per priority.
package scheduler;

import java.util.HashMap;

public class SchedulerConfigBuilder {
    public Object clock;
    public Object configs = new HashMap();
}
