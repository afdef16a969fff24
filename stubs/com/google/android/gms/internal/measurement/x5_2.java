// Stand-in for Play services' shaded protobuf CodedOutputStream: hands each write on to protobuf-javalite's.
package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.session.SessionWriter;

public class x5_2 {
    public final CodedOutputStream out;
    // The field writer over this stream; SessionWriter(x5_2) sets it.
    public SessionWriter c;

    public x5_2(CodedOutputStream out) {
        this.out = out;
    }

    interface Write {
        void run() throws IOException;
    }

    static void io(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Tag: field number and wire type. */
    public void H0(int field, int wireType) {
        io(() -> out.writeTag(field, wireType));
    }

    /** A bare uint32 varint, e.g. a length. */
    public void G0(int value) {
        io(() -> out.writeUInt32NoTag(value));
    }

    public void B0(int field, int value) {
        io(() -> out.writeUInt32(field, value));
    }

    /** int32: a negative value is sign-extended to ten bytes. */
    public void K0(int field, int value) {
        io(() -> out.writeInt32(field, value));
    }

    public void p0(int field, int value) {
        io(() -> out.writeFixed32(field, value));
    }

    public void q0(int field, long value) {
        io(() -> out.writeFixed64(field, value));
    }

    public void C0(int field, long value) {
        io(() -> out.writeUInt64(field, value));
    }

    /** Length, then the bytes. */
    public void s0(u5_2 value) {
        io(() -> out.writeBytesNoTag(value.bytes));
    }

    public void n0(byte value) {
        io(() -> out.write(value));
    }
}
