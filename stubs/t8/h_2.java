// Stand-in for Kotlin's SequencesKt.generateSequence, handed on to kotlin-stdlib.
package t8;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 {
    public static Sequence q0(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
