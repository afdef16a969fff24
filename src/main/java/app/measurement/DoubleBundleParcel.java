/*
 * Parcelable wrapper around a Bundle that reads its "value" entry as a Double, iterates its
 * parameters through EventParamsIterator and writes a copy of the bundle when parceled.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.EventParamsIterator;

import java.util.Iterator;

import creator.ParcelCreator;
import parcelio.ParcelWriter;
import safeparcel.ParcelableBase;

public final class DoubleBundleParcel extends ParcelableBase implements Iterable {

    public static final Parcelable.Creator<DoubleBundleParcel> CREATOR = new ParcelCreator(20);

    public final Bundle bundle;

    public DoubleBundleParcel(Bundle bundle)
    {
        this.bundle = bundle;
    }

    public final Double getValue()
    {

        // getDouble yields a primitive that is boxed here, so a missing key returns 0.0 rather
        // than null.
        return bundle.getDouble("value");

    }

    public final Bundle getBundleCopy() {
        // Callers and the parcel writer get a new Bundle rather than the stored one.
        return new Bundle(bundle);
    }

    @Override
    public final Iterator iterator()
    {
        return new EventParamsIterator(this);
    }

    @Override
    public final String toString()
    {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writes a copy of the bundle as field 2 inside an object header
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 2, getBundleCopy());
        ParcelWriter.finishHeader(dest, start);
    }

}
