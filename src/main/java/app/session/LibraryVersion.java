package app.session;

/**
 * A library or platform name with its version.
 */
public final class LibraryVersion {
    /**
     * Both kept as given, with no parsing or null check.
     */
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
