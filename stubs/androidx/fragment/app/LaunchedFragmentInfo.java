// Stand-in for AndroidX Fragment's LaunchedFragmentInfo: which fragment asked, under which request code.
package androidx.fragment.app;

public class LaunchedFragmentInfo {
    public final String x;
    public final int y;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.x = who;
        this.y = requestCode;
    }
}
