// Stand-in for Play services' SafeParcelWriter: each object and field is an int id, an int length,
// then its body, so a reader can skip what it does not know.
package parcelio;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelWriter {
    public static int beginHeader(Parcel dest, int id) {
        dest.writeInt(id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void finishHeader(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeBundle(Parcel dest, int field, Bundle bundle) {
        int start = beginHeader(dest, field);
        dest.writeBundle(bundle);
        finishHeader(dest, start);
    }
}
