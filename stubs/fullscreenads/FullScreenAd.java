// Stand-in for Google Mobile Ads' InterstitialAd: with no ad network, load hands over a stand-in ad
// and show reports it dismissed at once.
package fullscreenads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import ads.AdQuery;

public class FullScreenAd {
    public final String adUnitId;
    public FullScreenAdCallback callback;

    public FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Delivers the ad at once on the calling thread and ignores context and query, unlike Google
     * Mobile Ads, which loads asynchronously.
     */
    public static void load(Context context, String adUnitId, AdQuery query, FullScreenAdCallback callback) {
        callback.onAdLoaded(new FullScreenAd(adUnitId));
    }

    public void show(Activity activity) {
        Log.i("Ads", "Interstitial " + adUnitId + " shown");
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
