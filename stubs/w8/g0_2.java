// Stand-in for kotlinx.coroutines' Dispatchers.Default: runs blocks on a shared background pool.
package w8;

import c9.d_2;

import java.util.concurrent.Executors;

public final class g0_2 {
    public static final d_2 a = new d_2(Executors.newCachedThreadPool());
}
