package app.measurement;

/**
 * A part of the measurement host: it reaches the clock, logger, context and queues through host.
 */
public abstract class ClockedComponent {
    /**
     * Shared with sibling components; the clock and queues belong to the host, not to this part.
     */
    public final ComponentProvider host;

    public ClockedComponent(ComponentProvider host) {
        this.host = host;
    }
}
