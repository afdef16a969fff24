// Stand-in for protobuf's Schema: writes a message's fields through a field writer, and sizes them.
package com.google.android.gms.internal.measurement;

import app.session.SessionWriter;

public interface i7_2 {
    void d(Object message, SessionWriter writer);

    /** The message's serialized size. */
    int b(Object message);
}
