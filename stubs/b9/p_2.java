// Stand-in for kotlinx.coroutines' Dispatchers.Main: runs blocks on the main looper.
package b9;

import android.os.Handler;
import android.os.Looper;

import c9.d_2;

public final class p_2 {
    public static final d_2 a = new d_2(new Handler(Looper.getMainLooper())::post);
}
