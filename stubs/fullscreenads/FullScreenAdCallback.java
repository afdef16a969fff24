// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback and FullScreenContentCallback.
package fullscreenads;

public abstract class FullScreenAdCallback {
    public abstract void onAdLoaded(FullScreenAd ad);

    public abstract void onAdDismissedFullScreenContent();
}
