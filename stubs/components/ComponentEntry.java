// Stand-in for Firebase's Component: a registered component and the factory that makes it.
package components;

public final class ComponentEntry {
    public final DependencyFactory factory;

    public ComponentEntry(DependencyFactory factory) {
        this.factory = factory;
    }
}
