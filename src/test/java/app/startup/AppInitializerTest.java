/*
 * Checks that AppInitializer discovers components from metadata and creates each dependency before
 * its dependent, only once. It also checks that cycles and unknown class names fail, and that two
 * threads initializing the same component run its create only once. Components record their
 * creation order in a shared static list, which tests clear when they assert on it.
 */
package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.StartupException;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    /**
     * Static so the component classes, which are named by class in the metadata, can report the
     * order in which they are created.
     */
    static final List<String> created = new ArrayList<>();
    private final AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());

    public static class A implements Component {
        public Object create(Context context) { created.add("A"); return "a"; }
        public List<Class<? extends Component>> dependencies() { return List.of(B.class); }
    }

    public static class B implements Component {
        public Object create(Context context) { created.add("B"); return "b"; }
        public List<Class<? extends Component>> dependencies() { return List.of(); }
    }

    public static class Slow implements Component {
        /**
         * The latch tells the test that the other thread is inside create, and the sleep holds it
         * there so the second call has to wait for it.
         */
        static final CountDownLatch started = new CountDownLatch(1);
        static final AtomicInteger creates = new AtomicInteger();
        public Object create(Context context) {
            creates.incrementAndGet();
            started.countDown();
            SystemClock.sleep(300);
            return "slow";
        }
        public List<Class<? extends Component>> dependencies() { return List.of(); }
    }

    public static class Loop implements Component {
        public Object create(Context context) { return "loop"; }
        public List<Class<? extends Component>> dependencies() { return List.of(Loop.class); }
    }

    /**
     * Only keys whose value is "androidx.startup" are read as component class names.
     */
    private Bundle meta(String... names) {
        Bundle meta = new Bundle();
        for (String name : names) {
            meta.putString(name, "androidx.startup");
        }
        return meta;
    }

    @Test
    public void discoveredComponentsStartDependenciesFirstOnce() {
        created.clear();
        // String is listed but is not a Component, and the key with another value is skipped. Only
        // A and B are created, B first because A depends on it.
        Bundle meta = meta(A.class.getName(), B.class.getName(), String.class.getName());
        meta.putString("no.such.Other", "something else");
        initializer.discoverAndInitialize(meta);
        assertEquals(List.of("B", "A"), created);
        assertEquals("a", initializer.initializedComponents.get(A.class));
        assertEquals(2, initializer.initializedComponents.size());
    }

    @Test
    public void cycleAndUnknownClassFail() {
        // Loop depends on itself, so it is found while it is still being initialized; the cycle
        // error arrives as the cause of StartupException.
        StartupException e = assertThrows(StartupException.class, () -> initializer.discoverAndInitialize(meta(Loop.class.getName())));
        assertEquals("Cannot initialize " + Loop.class.getName() + ". Cycle detected.", e.getCause().getMessage());
        // An unknown class name fails to load and is wrapped the same way.
        e = assertThrows(StartupException.class, () -> initializer.discoverAndInitialize(meta("no.such.Init")));
        assertTrue(e.getCause() instanceof ClassNotFoundException);
    }

    @Test
    public void twoThreadsCreateAComponentOnce() throws Exception {
        // Each thread passes its own fresh initializing set, so only the initializer's own locking
        // stops create from running twice.
        Thread other = new Thread(() -> initializer.doInitialize(Slow.class, new HashSet<>()));
        other.start();
        Slow.started.await();
        assertEquals("slow", initializer.doInitialize(Slow.class, new HashSet<>()));
        other.join();
        assertEquals(1, Slow.creates.get());
    }
}
