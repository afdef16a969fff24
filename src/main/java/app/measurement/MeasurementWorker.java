/*
 * Each worker gets its own preference store, event log and session manager, created with it from
 * the host, and its getters return those same instances every time. The logger and the
 * worker-thread check come from the shared host.
 */
package app.measurement;

/**
 * Measurement work that must run on the worker thread: sessions, preferences and events.
 */
public final class MeasurementWorker extends ComponentBase {
    private final PreferenceStore prefs;
    private final EventLog events = new EventLog();
    private final SessionManager sessionManager;

    public MeasurementWorker(ComponentContext context) {
        super(context);
        prefs = new PreferenceStore(context.getContext());
        sessionManager = new SessionManager(context);
    }

    /**
     * Throws IllegalStateException unless the caller is running on the host task queue's worker
     * thread.
     */
    public void checkOnWorkerThread() {
        host.getTaskQueue().checkOnWorkerThread();
    }

    public PreferenceStore prefs() {
        return prefs;
    }

    public Logger logger() {
        return host.getLogger();
    }

    public EventLog events() {
        return events;
    }

    public SessionManager sessionManager() {
        return sessionManager;
    }
}
