// Stand-in for AndroidX Fragment's LaunchedFragmentInfo: which fragment asked, under which request code.
package androidx.fragment.app;

public class LaunchedFragmentInfo {
    public final String mWho;
    public final int mRequestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.mWho = who;
        this.mRequestCode = requestCode;
    }
}
