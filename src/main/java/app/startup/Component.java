package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A start-up component: AppInitializer creates its dependencies first, then calls create once.
 */
public interface Component {
    Object create(Context context);

    /**
     * Components listed here are created before this one's create runs.
     */
    List<Class<? extends Component>> dependencies();
}
