// Stand-in for AndroidX's SavedStateRegistry (and its controller): named providers whose bundles go
// into the activity's saved state.
package androidx.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedStateRegistry {
    public interface Provider {
        Bundle saveState();
    }

    public static class Controller {
        public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    }

    public final LinkedHashMap<String, Provider> providers = new LinkedHashMap<>();

    public void registerSavedStateProvider(String key, Provider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    /**
     * AndroidX nests all providers' bundles under one key of its own in outState; this stub puts
     * each bundle directly under its provider's key.
     */
    public void save(Bundle outState) {
        for (Map.Entry<String, Provider> entry : providers.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }
}
