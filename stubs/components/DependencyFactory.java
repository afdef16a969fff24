// Stand-in for Firebase's ComponentFactory: makes a component from the container's dependencies.
package components;

import container.DependencyContainer;

public interface DependencyFactory {
    Object create(DependencyContainer container);
}
