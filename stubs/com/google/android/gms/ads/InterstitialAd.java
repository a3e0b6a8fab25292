// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.answer(adUnitId, () -> {
            loaded = true;
            adListener.onAdLoaded();
        }, code -> adListener.onAdFailedToLoad(code));
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Here closed follows opened at once, while the real ad waits for the user.
     */
    public void show() {
        loaded = false;
        AdRequest.later(() -> adListener.onAdOpened());
        AdRequest.later(() -> adListener.onAdClosed());
    }
}
