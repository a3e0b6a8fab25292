// Stand-in for the Google Mobile Ads SDK; with no ad server, ca-app-pub-<digits>/<digits> is filled.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * Every failure here reports invalid request; the SDK also reports no-fill.
     */
    public void answer(String adUnitId, Runnable filled, IntConsumer failed) {
        boolean fills = adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
        later(fills ? filled : () -> failed.accept(ERROR_CODE_INVALID_REQUEST));
    }
}
