// Stand-in for AndroidX Fragment's LaunchedFragmentInfo: which fragment asked, under which request code.
package androidx.fragment.app;

public class i0_2 {
    public final String x;
    public final int y;

    public i0_2(String who, int requestCode) {
        this.x = who;
        this.y = requestCode;
    }
}
