package app.startup;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import androidx.datastore.preferences.protobuf.p1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    static final List<String> created = new ArrayList<>();

    public static class A implements Component {
        public Object create(Context context) { created.add("A"); return "a"; }
        public List<Class<? extends Component>> dependencies() { return List.of(B.class); }
    }

    public static class B implements Component {
        public Object create(Context context) { created.add("B"); return "b"; }
        public List<Class<? extends Component>> dependencies() { return List.of(); }
    }

    public static class C implements Component {
        public Object create(Context context) { return "c"; }
        public List<Class<? extends Component>> dependencies() { return List.of(D.class); }
    }

    public static class D implements Component {
        public Object create(Context context) { return "d"; }
        public List<Class<? extends Component>> dependencies() { return List.of(C.class); }
    }

    private static p1_2 initFails(String name) {
        Bundle meta = new Bundle();
        meta.putString(name, "androidx.startup");
        return assertThrows(p1_2.class, () -> new AppInitializer(RuntimeEnvironment.getApplication()).discoverAndInitialize(meta));
    }

    @Test
    public void discoveredComponentsStartDependenciesFirstOnce() {
        created.clear();
        Bundle meta = new Bundle();
        meta.putString(A.class.getName(), "androidx.startup");
        meta.putString(B.class.getName(), "androidx.startup");
        meta.putString(String.class.getName(), "androidx.startup");
        meta.putString("no.such.Other", "something else");
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        initializer.discoverAndInitialize(meta);
        assertEquals(List.of("B", "A"), created);
        assertEquals("a", initializer.initializedComponents.get(A.class));
        assertEquals(2, initializer.initializedComponents.size());
    }

    @Test
    public void cycleAndUnknownClassFail() {
        Throwable cycle = initFails(C.class.getName()).getCause().getCause();
        assertEquals("Cannot initialize " + C.class.getName() + ". Cycle detected.", cycle.getMessage());
        assertTrue(initFails("no.such.Init").getCause() instanceof ClassNotFoundException);
    }
}
