// Stand-in for the Facebook Audience Network SDK.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdView.load(this, placementId, adListener);
    }

    /**
     * Here dismissal follows display at once; real ads await the user.
     */
    public void show() {
        AdView.later(() -> adListener.onInterstitialDisplayed(this));
        AdView.later(() -> adListener.onInterstitialDismissed(this));
    }
}
