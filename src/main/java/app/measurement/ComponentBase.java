package app.measurement;

/**
 * A component that must be initialized once before its getters answer.
 */
public abstract class ComponentBase extends ClockedComponent {
    public boolean initialized;

    public ComponentBase(ComponentContext context) {
        super(context);
    }

    /** The component's own set-up step, run by initialize. */
    public boolean refreshLocale() {
        return false;
    }

    /**
     * Runs refreshLocale, ignoring its result, then marks the component initialized; a second call
     * throws.
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        refreshLocale();
        initialized = true;
    }

    /**
     * Throws until initialize has run, so use before set-up fails fast.
     */
    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
