// Stand-in for Play services measurement's event-parameter iterator: the keys of the parcel's Bundle.
package com.google.android.gms.measurement.internal;

import java.util.Iterator;

import app.measurement.DoubleBundleParcel;

public final class EventParamsIterator implements Iterator<String> {
    public final Iterator<String> keys;

    public EventParamsIterator(DoubleBundleParcel parcel) {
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
