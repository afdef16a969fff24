// Stand-in for protobuf's Internal: the UTF-8 charset.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class g6_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
