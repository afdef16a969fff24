// Stand-in for AndroidX's ViewModelProvider: one view model per class in the owner's store.
package androidx.lifecycle;

public class ViewModelProvider {
    public ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public ViewModel get(Class cls) {
        // Keyed by class name alone; the library's key adds a default prefix.
        ViewModel model = owner.getViewModelStore().get(cls.getName());
        if (model == null) {
            try {
                model = (ViewModel) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
            owner.getViewModelStore().put(cls.getName(), model);
        }
        return model;
    }
}
