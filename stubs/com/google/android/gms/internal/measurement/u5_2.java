// Stand-in for Play services' shaded protobuf ByteString: wraps protobuf-javalite's ByteString.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.ByteString;

public class u5_2 {
    public final ByteString bytes;

    public u5_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
