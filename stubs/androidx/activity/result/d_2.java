// Stand-in for AndroidX's ViewModelProvider: one view model per class in the owner's store; d_2(int) is
// the transport scheduler's ConfigValue builder (flags A, delta y, max allowed delay z).
package androidx.activity.result;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.v0_2;

import java.util.Set;

import scheduler.ConfigValue;

public class d_2 {
    public b1_2 owner;
    public Set A;
    public long y;
    public long z;

    public d_2(b1_2 owner) {
        this.owner = owner;
    }

    public v0_2 j(Class cls) {
        v0_2 model = owner.getViewModelStore().get(cls.getName());
        if (model == null) {
            try {
                model = (v0_2) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
            owner.getViewModelStore().put(cls.getName(), model);
        }
        return model;
    }

    public d_2(int kind) {
    }

    public ConfigValue f() {
        return new ConfigValue(y, z, A);
    }
}
