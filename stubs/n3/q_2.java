// Stand-in for Google Mobile Ads' client singleton (d) and its flag store (c): flags keep their
// defaults.
package n3;

import com.google.android.gms.internal.ads.jh;

public class q_2 {
    public static class Flags {
        public Object a(jh flag) {
            return flag.defaultValue;
        }
    }

    public static final q_2 d = new q_2();
    public final Flags c = new Flags();
}
