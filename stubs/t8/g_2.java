// Stand-in for Kotlin's SequencesKt.mapNotNull and firstOrNull, handed on to kotlin-stdlib.
package t8;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class g_2 {
    public static Sequence s0(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object r0(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
