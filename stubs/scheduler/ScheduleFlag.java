// Stand-in for the transport runtime's SchedulerConfig.Flag.
package scheduler;

public enum ScheduleFlag {
    DEVICE_IDLE
}
