/*
 * Exercises PlatformInfoFactory in two modes. With kind 0 it wraps an InfoExtractor and yields a
 * LibraryVersion whose version string is read from the Context registered in the
 * DependencyContainer. Any other kind delegates to a ComponentEntry's factory.
 */
package app.session;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import components.ComponentEntry;
import container.DependencyContainer;
import registrar.InfoExtractor;

@RunWith(RobolectricTestRunner.class)
public class PlatformInfoFactoryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DependencyContainer container = new DependencyContainer();

    /**
     * Registers the application as the Context so create can resolve it, builds a kind-0 factory
     * for the given extractor code and returns the reported version string.
     */
    private String version(int kind) {
        container.instances.put(Context.class, app);
        return ((LibraryVersion) new PlatformInfoFactory(0, new InfoExtractor(kind), "lib").create(container)).version;
    }

    @Test
    public void kindZeroReportsSdksDeviceTypeAndInstaller() {
        // Codes 19 and 20 report SDK-level strings; codes 21 and 22 stay empty while no
        // device-type feature or installer name is set.
        assertEquals("34", version(19));
        assertEquals("21", version(20));
        assertEquals("", version(21));
        assertEquals("", version(22));
        // With both the automotive and watch features on, code 21 reports watch, so watch is
        // checked ahead of automotive.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.automotive", true);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", version(21));
        // Code 22 reports the installer name with the space and the slash each replaced by an
        // underscore.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "my store/2");
        assertEquals("my_store_2", version(22));
    }

    @Test
    public void otherKindsRunTheEntryFactory() {
        // For a non-zero kind the version logic is skipped, and create returns whatever the
        // entry's factory builds from the container.
        container.instances.put(String.class, "dep");
        ComponentEntry entry = new ComponentEntry(c -> "made from " + c.resolve(String.class));
        assertEquals("made from dep", new PlatformInfoFactory(1, entry, "section").create(container));
    }
}
