// Stand-in for the StartApp SDK; with no ad server, a banner is filled when the app id is digits.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Banner extends View {
    private BannerListener bannerListener;

    public Banner(Context context) {
        super(context);
        final String appId = StartAppSDK.appId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId != null && appId.matches("\\d+")) {
                bannerListener.onReceiveAd(this);
            } else {
                bannerListener.onFailedToReceiveAd(this);
            }
        });
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
