package listeners;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

/**
 * Logs the state of each ads adapter once mobile ads start-up completes.
 */
public class AdsInitializationListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(Map<String, String> adapterStatus) {
        // Only logs; start-up goes on whatever each adapter reports.
        Log.i("MainActivity", "Ads initialized: " + adapterStatus);
    }
}
