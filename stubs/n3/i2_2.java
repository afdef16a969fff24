// Stand-in for Google Mobile Ads' MobileAds initializer: b while starting, c once started, e the
// waiting listeners, f the settings manager, h the request configuration.
package n3;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Map;

public class i2_2 {
    public static i2_2 instance;
    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final Object e = new ArrayList<OnInitializationCompleteListener>();
    public Object f;
    public Object h = new g3.o_2();

    public static synchronized i2_2 e() {
        if (instance == null) {
            instance = new i2_2();
        }
        return instance;
    }

    public void c(Context context) {
        if (f == null) {
            f = new b1_2();
        }
    }

    public Map<String, String> d() {
        return ((b1_2) f).status;
    }

    public void g(Context context) {
        ((b1_2) f).initialize();
    }
}
