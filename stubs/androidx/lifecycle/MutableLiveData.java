// Stand-in for AndroidX's MutableLiveData: setValue sets the value and tells the observers whose owner still
// has its view.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableLiveData {
    public final LinkedHashMap<Observer, Fragment> observers = new LinkedHashMap<>();
    public Object value;
    public boolean set;

    public void setValue(Object newValue) {
        value = newValue;
        set = true;
        for (Map.Entry<Observer, Fragment> entry : observers.entrySet()) {
            if (entry.getValue().mView != null) {
                entry.getKey().onChanged(value);
            }
        }
    }

    public void observe(Fragment owner, Observer observer) {
        // Another owner for the same observer just replaces it; LiveData throws
        // IllegalArgumentException.
        observers.put(observer, owner);
        if (set) {
            observer.onChanged(value);
        }
    }
}
