// Stand-in for the Facebook Audience Network SDK; with no ad server, <digits>_<digits> is filled.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener adListener;

    /**
     * adSize is ignored here, whereas the Audience Network view takes its banner height from it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        load(this, placementId, adListener);
    }

    static void load(Ad ad, String placementId, AdListener adListener) {
        final boolean filled = placementId != null && placementId.matches("\\d+_\\d+");
        later(() -> {
            if (filled) {
                adListener.onAdLoaded(ad);
            } else {
                adListener.onError(ad, new AdError());
            }
        });
    }

    static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
