// Stand-in for AndroidX Startup's StartupException: an initializer failed.
package androidx.datastore.preferences.protobuf;

public final class p1_2 extends RuntimeException {
    public p1_2(Throwable cause) {
        super(cause);
    }
}
