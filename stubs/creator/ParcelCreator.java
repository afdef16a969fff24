// Stand-in for Play services' generated SafeParcel creators. Kind 20 (the only one used) reads a
// DoubleBundleParcel from the form ParcelWriter wrote: its Bundle is field 2, other fields are skipped.
package creator;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.DoubleBundleParcel;

public class ParcelCreator implements Parcelable.Creator<DoubleBundleParcel> {
    public ParcelCreator(int kind) {
    }

    @Override
    public DoubleBundleParcel createFromParcel(Parcel in) {
        in.readInt();
        int end = in.readInt() + in.dataPosition();
        Bundle bundle = null;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int next = in.readInt() + in.dataPosition();
            if (field == 2) {
                bundle = in.readBundle(getClass().getClassLoader());
            }
            in.setDataPosition(next);
        }
        return new DoubleBundleParcel(bundle);
    }

    @Override
    public DoubleBundleParcel[] newArray(int size) {
        return new DoubleBundleParcel[size];
    }
}
