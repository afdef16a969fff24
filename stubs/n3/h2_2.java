// Stand-in for Google Mobile Ads' initialization callback: marks start-up done and tells the listeners.
package n3;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Map;

public class h2_2 {
    public final i2_2 initializer;

    public h2_2(i2_2 initializer) {
        this.initializer = initializer;
    }

    public void onInitialized(Map<String, String> status) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (initializer.a) {
            initializer.b = false;
            initializer.c = true;
            listeners = new ArrayList<>((ArrayList<OnInitializationCompleteListener>) initializer.e);
            ((ArrayList) initializer.e).clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }
}
