// Stand-in for Firebase's ComponentContainer: hands out the instance registered for a class.
package container;

import java.util.HashMap;

public class DependencyContainer {
    public final HashMap<Class<?>, Object> instances = new HashMap<>();

    public Object resolve(Class<?> type) {
        return instances.get(type);
    }
}
