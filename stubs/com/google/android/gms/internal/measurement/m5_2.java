// Stand-in for protobuf's AbstractMessageLite: its serialized size as its schema counts it.
package com.google.android.gms.internal.measurement;

public abstract class m5_2 implements y6_2 {
    public int a(i7_2 schema) {
        return schema.b(this);
    }
}
