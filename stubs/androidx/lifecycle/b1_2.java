// Stand-in for AndroidX's ViewModelStoreOwner.
package androidx.lifecycle;

import java.util.HashMap;

public interface b1_2 {
    HashMap<String, v0_2> getViewModelStore();
}
