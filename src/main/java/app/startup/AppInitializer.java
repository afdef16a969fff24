/*
 * Discovers startup components listed in manifest-style metadata and creates each one once, after
 * first creating its declared dependencies. getInstance returns a single shared instance.
 * discoverAndInitialize collects the classes whose metadata value matches the startup string and
 * passes each one to doInitialize with a shared in-progress set. doInitialize caches results in
 * initializedComponents, uses the in-progress set to detect cycles and wraps failures in
 * StartupException.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.StartupException;

import com.dordaria.meme.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tracing.TraceFlags;

@SuppressWarnings("unchecked")
public final class AppInitializer {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile AppInitializer instance;
    public static final Object LOCK = new Object();
    public final Context appContext;
    public final HashSet<Class<? extends Component>> discoveredInitializers;
    /**
     * Result of each component's create call, keyed by class; an entry is added only after create
     * returns.
     */
    public final HashMap<Class<? extends Component>, Object> initializedComponents;

    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public AppInitializer(@NonNull Context context) {
        // Keeps the application context, so the singleton does not hold on to the caller's
        // context.
        appContext = context.getApplicationContext();
        discoveredInitializers = new HashSet<>();
        initializedComponents = new HashMap<>();
    }

    /**
     * With null metadata nothing is discovered or created. Keys whose value differs from the
     * startup string are ignored, and classes that do not implement Component are skipped. An
     * unknown class name aborts the whole pass, wrapped in StartupException.
     */
    public void discoverAndInitialize(@Nullable Bundle metadata) {
        String startupVal = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // In-progress set shared by every doInitialize call in this pass.
                HashSet<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startupVal.equals(value)) {
                        Class<?> component = Class.forName(key);
                        if (Component.class.isAssignableFrom(component)) {
                            discoveredInitializers.add((Class<? extends Component>) component);
                        }
                    }
                }

                // Discovered classes run in HashSet order; only declared dependencies are
                // guaranteed to be created earlier.
                for (Class<? extends Component> initializer : discoveredInitializers) {
                    doInitialize(initializer, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Example: A lists B as a dependency. A enters the in-progress set, B is created and cached,
     * then A.create runs and A is cached; any later request for either returns the cached object.
     */
    public synchronized Object doInitialize(
            @NonNull Class<? extends Component> component,
            @NonNull HashSet<Class<?>> initializing
    ) {
        boolean tracing = TraceFlags.isTracing();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }

            if (initializing.contains(component)) {
                // A cycle hit directly here escapes unwrapped. Hit inside a dependency, it arrives
                // wrapped in StartupException by the caller's catch.
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }

            Object result;

            if (!initializedComponents.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor; reflection failures are wrapped by the
                    // catch below.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Component initializer = (Component) instance;

                    List<Class<? extends Component>> dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Component> clazz : dependencies) {
                            if (!initializedComponents.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }

                    result = initializer.create(appContext);

                    // Reached only on success. If create or a dependency throws, the component
                    // stays in the in-progress set, so a retry with the same set would report a
                    // cycle.
                    initializing.remove(component);
                    initializedComponents.put(component, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                result = initializedComponents.get(component);
            }

            return result;
        } finally {
            Trace.endSection();
        }
    }
}
