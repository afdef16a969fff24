package editnav;

import com.dordaria.meme.ui.edit.EditFragment;

import fullscreenads.FullScreenAd;
import fullscreenads.FullScreenAdCallback;

/**
 * Keeps the loaded interstitial on the edit screen and goes on to share once it is dismissed.
 */
public final class EditAdCallback extends FullScreenAdCallback {
    public final EditFragment fragment;

    public EditAdCallback(EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(FullScreenAd ad) {
        fragment.interstitialAd = ad;
        // Registers itself so this ad's dismissal comes back here.
        ad.callback = this;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismissed ad is dropped before the screen moves on.
        fragment.interstitialAd = null;
        EditFragment.navigateToEdit(fragment);
    }
}
