// Stand-in for AndroidX Startup's StartupException: an initializer failed.
package androidx.startup;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
