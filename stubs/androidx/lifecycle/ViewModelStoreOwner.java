// Stand-in for AndroidX's ViewModelStoreOwner.
package androidx.lifecycle;

import java.util.HashMap;

public interface ViewModelStoreOwner {
    HashMap<String, ViewModel> getViewModelStore();
}
