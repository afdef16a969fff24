/*
 * Compares SessionWriter's protobuf-writing mode byte for byte against protobuf's own
 * CodedOutputStream for each wire type. Every case writes the same field through both sides into
 * separate buffers, flushes both and asserts the bytes are equal. Nested messages and groups go
 * through a small hand-written schema whose shape matches Int32Value, so the protobuf side can
 * write the same field with a real message.
 */
package app.session;

import static org.junit.Assert.assertArrayEquals;

import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Int32Value;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class SessionWriterProtobufTest {
    /**
     * Pairs one SessionWriter write with the equivalent CodedOutputStream write, making up one
     * comparison case.
     */
    interface Write {
        void to(SessionWriter writer, CodedOutputStream protobuf) throws IOException;
    }

    // Int32Value's shape: field 1, int32.
    static class Wrapped extends m5_2 {
        final int value;

        Wrapped(int value) {
            this.value = value;
        }
    }

    /**
     * d writes the value as field 1 through the writer, and b returns protobuf's computed size for
     * that same field; the two must agree for nested output to match.
     */
    static final i7_2 SCHEMA = new i7_2() {
        public void d(Object message, SessionWriter writer) {
            writer.writeInt32(1, ((Wrapped) message).value);
        }

        public int b(Object message) {
            return CodedOutputStream.computeInt32Size(1, ((Wrapped) message).value);
        }
    };

    /**
     * Both streams are flushed before comparing because CodedOutputStream buffers internally; the
     * assertion message names the failing case.
     */
    static void same(String what, Write write) throws IOException {
        ByteArrayOutputStream ours = new ByteArrayOutputStream();
        ByteArrayOutputStream theirs = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(ours);
        CodedOutputStream protobuf = CodedOutputStream.newInstance(theirs);
        write.to(new SessionWriter(new x5_2(out)), protobuf);
        out.flush();
        protobuf.flush();
        assertArrayEquals(what, theirs.toByteArray(), ours.toByteArray());
    }

    @Test
    public void eachWriterWritesProtobufsBytes() throws IOException {
        // The values cover zero, ±1, a two-byte varint (300), its negative and both int extremes.
        // Negatives are where the encodings differ: int32 sign-extends to ten bytes, uint32 takes
        // five and sint32 zigzags.
        for (int v : new int[]{0, 1, -1, 300, -300, Integer.MAX_VALUE, Integer.MIN_VALUE}) {
            same("int32 " + v, (w, p) -> { w.writeInt32(1, v); p.writeInt32(1, v); });
            same("uint32 " + v, (w, p) -> { w.writeUInt32(2, v); p.writeUInt32(2, v); });
            same("sint32 " + v, (w, p) -> { w.writeSInt32(3, v); p.writeSInt32(3, v); });
            same("fixed32 " + v, (w, p) -> { w.writeFixed32(4, v); p.writeFixed32(4, v); });
            same("sfixed32 " + v, (w, p) -> { w.writeSFixed32(5, v); p.writeSFixed32(5, v); });
            same("enum " + v, (w, p) -> { w.writeEnum(6, v); p.writeEnum(6, v); });
            // Float cases reuse the same bit patterns, so they include negative zero (MIN_VALUE)
            // and a NaN pattern (-1).
            float f = Float.intBitsToFloat(v);
            same("float " + v, (w, p) -> { w.writeFloat(7, f); p.writeFloat(7, f); });
        }
        // 1L << 40 needs a six-byte varint, and the extremes exercise ten-byte varints and the
        // zigzag wrap.
        for (long v : new long[]{0, 1, -1, 1L << 40, -(1L << 40), Long.MAX_VALUE, Long.MIN_VALUE}) {
            same("int64 " + v, (w, p) -> { w.writeInt64(8, v); p.writeInt64(8, v); });
            same("uint64 " + v, (w, p) -> { w.writeUInt64(9, v); p.writeUInt64(9, v); });
            same("sint64 " + v, (w, p) -> { w.writeSInt64(10, v); p.writeSInt64(10, v); });
            same("fixed64 " + v, (w, p) -> { w.writeFixed64(11, v); p.writeFixed64(11, v); });
            same("sfixed64 " + v, (w, p) -> { w.writeSFixed64(12, v); p.writeSFixed64(12, v); });
            double d = Double.longBitsToDouble(v);
            same("double " + v, (w, p) -> { w.writeDouble(13, d); p.writeDouble(13, d); });
        }
        same("bool", (w, p) -> {
            w.writeBool(14, true);
            w.writeBool(15, false);
            p.writeBool(14, true);
            p.writeBool(15, false);
        });
        // Three hundred zero bytes make the length prefix a two-byte varint.
        ByteString bytes = ByteString.copyFrom(new byte[300]);
        same("bytes", (w, p) -> { w.writeBytes(16, new u5_2(bytes)); p.writeBytes(16, bytes); });
        same("start and end group", (w, p) -> {
            w.writeStartGroup(17);
            w.writeEndGroup(17);
            // The bare group markers are compared with tags written directly with the start-group
            // and end-group wire types.
            p.writeTag(17, WireFormat.WIRETYPE_START_GROUP);
            p.writeTag(17, WireFormat.WIRETYPE_END_GROUP);
        });
        // writeMessage and writeGroup run the schema with the writer.
        for (int v : new int[]{-5, Integer.MAX_VALUE}) {
            same("message " + v, (w, p) -> {
                w.writeMessage(18, SCHEMA, new Wrapped(v));
                p.writeMessage(18, Int32Value.of(v));
            });
            same("group " + v, (w, p) -> {
                w.writeGroup(19, SCHEMA, new Wrapped(v));
                p.writeGroup(19, Int32Value.of(v));
            });
        }
    }
}
