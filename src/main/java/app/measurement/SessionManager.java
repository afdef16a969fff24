package app.measurement;

/**
 * Times the current session from the host's clock; reset starts the timing anew.
 */
public final class SessionManager extends ClockedComponent {
    public long startedAt;

    public SessionManager(ComponentProvider host) {
        super(host);
    }

    public void reset() {
        // The start comes from the host's clock, shared with the host's other components.
        startedAt = host.getClock().elapsedRealtime();
    }
}
