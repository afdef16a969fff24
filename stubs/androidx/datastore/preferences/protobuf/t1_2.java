// Stand-in for Play services measurement's event-parameter iterator: the keys of the parcel's Bundle.
package androidx.datastore.preferences.protobuf;

import java.util.Iterator;

import app.measurement.DoubleBundleParcel;

public final class t1_2 implements Iterator<String> {
    public final Iterator<String> keys;

    public t1_2(DoubleBundleParcel parcel) {
        keys = parcel.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }
}
