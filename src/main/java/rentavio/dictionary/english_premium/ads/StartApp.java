/*
 * Shows StartApp banners at the bottom of a RelativeLayout, revealing each only after it receives
 * an ad. BannerFooter also moves the given content above the banner, while BannerFooterView only
 * adds the banner. The constructor initialises the SDK, so both run only after it.
 */
package rentavio.dictionary.english_premium.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import rentavio.dictionary.english_premium.R;

public class StartApp {
    private Context mContext;
    private StartAppAd startAppAd;

    /**
     * Each construction calls StartAppSDK.init with the startapp_id string resource before any
     * banner can be made from this instance.
     */
    public StartApp(Context mContext) {
        this.mContext = mContext;
        StartAppSDK.init(mContext, mContext.getResources().getString(R.string.startapp_id), true);
        startAppAd = new StartAppAd(mContext);
    }

    public void BannerFooter(final RelativeLayout layout, final RelativeLayout rlContent) {
        final Banner startAppBanner = new Banner(mContext);
        // Shares the AdMob banner's id so rlContent's ABOVE rule works the same way with either
        // network.
        startAppBanner.setId(R.id.adView);
        startAppBanner.setVisibility(View.GONE);
        // Unlike the AdMob banner, this one wraps its content width and is centred rather than
        // stretched.
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(startAppBanner, bannerParameters);
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                startAppBanner.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams paramsContent = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                paramsContent.addRule(RelativeLayout.ABOVE, startAppBanner.getId());
                // rlContent must be a child of layout for the ABOVE rule to take effect.
                rlContent.setLayoutParams(paramsContent);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                // Only hides the banner; rlContent keeps whatever params it had, and no other
                // network is tried.
                startAppBanner.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Reached from Admob.BannerFooterView after an AdMob failure; the banner is added without
     * moving any sibling content.
     */
    public void BannerFooterView(final RelativeLayout layout) {
        final Banner startAppBanner = new Banner(mContext);
        startAppBanner.setId(R.id.adView);
        startAppBanner.setVisibility(View.GONE);
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(startAppBanner, bannerParameters);
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                startAppBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                startAppBanner.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View view) {

            }
        });

    }

}
