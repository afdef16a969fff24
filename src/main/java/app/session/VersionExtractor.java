package app.session;

/**
 * Tells PlatformInfoFactory which platform value a LibraryVersion reports.
 */
public interface VersionExtractor {
}
