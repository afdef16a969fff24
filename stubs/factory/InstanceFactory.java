// Stand-in for Dagger's Factory: a Provider.
package factory;

import inject.ValueProvider;

public interface InstanceFactory extends ValueProvider {
}
