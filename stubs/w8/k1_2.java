// Stand-in for kotlinx.coroutines' StandaloneCoroutine.
package w8;

import g8.j_2;

public class k1_2 extends a_2 {
    public final boolean active;

    public k1_2(j_2 context, boolean active) {
        super(context);
        this.active = active;
    }
}
