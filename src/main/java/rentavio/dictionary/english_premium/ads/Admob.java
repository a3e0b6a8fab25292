/*
 * Builds Google Mobile Ads banners, interstitials and rewarded videos in code and wires their
 * callbacks to layout changes or to a caller's Listener. Each banner method adds a fresh hidden
 * AdView to the bottom of the wrapper, shows it only once an ad loads, and on failure hands the
 * same layouts to another network (FbAds or StartApp). VideoAds and SetRewardedVideo show their ad
 * as soon as it loads and forward events to the Listener. The constructor's Context is the only
 * shared state.
 */
package rentavio.dictionary.english_premium.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import rentavio.dictionary.english_premium.R;

public class Admob {
    /**
     * Used to build every ad view and every fallback helper, so it must stay valid while ads load.
     */
    private Context context;


    public Admob(Context mContext) {
        this.context = mContext;

    }



    /**
     * Places a banner under rlContent; rlContent must be a sibling of the banner inside rlWrapper,
     * since its ABOVE rule only works between children of one RelativeLayout. Each call adds
     * another AdView to rlWrapper.
     */
    public void BannerFooter(String id_banner, final RelativeLayout rlWrapper, final RelativeLayout rlContent) {
        final AdView adView = new AdView(context);
        // The fixed id lets rlContent's ABOVE rule point at this banner once it loads.
        adView.setId(R.id.adView);
        // Starts hidden so an empty slot takes no space until an ad arrives.
        adView.setVisibility(View.GONE);
        adView.setAdUnitId(id_banner);
        adView.setAdSize(AdSize.SMART_BANNER);
        final RelativeLayout.LayoutParams paramsAds = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsAds.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramsAds.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adView.setLayoutParams(paramsAds);
        rlWrapper.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams paramsContent = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    // Content still fills the wrapper but ends at the banner's top edge, so the
                    // banner never covers it.
                    paramsContent.addRule(RelativeLayout.ABOVE, adView.getId());
                    rlContent.setLayoutParams(paramsContent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adView.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams paramsContent = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    // Fresh params without the ABOVE rule give content the full height again.
                    rlContent.setLayoutParams(paramsContent);

                // Falls through to FbAds with the same two layouts and the ads_fb_1 string
                // resource as its unit id.
                new FbAds(context).BannerFooter(context.getResources().getString(R.string.ads_fb_1),rlWrapper,rlContent);
            }
        });

    }

    /**
     * Same banner setup as BannerFooter but leaves sibling content alone, so the banner may
     * overlap whatever sits at the wrapper's bottom.
     */
    public void BannerFooterView(String id_banner, final RelativeLayout rlWrapper) {
        final AdView adView = new AdView(context);
        adView.setId(R.id.adView);
        adView.setVisibility(View.GONE);
        adView.setAdUnitId(id_banner);
        adView.setAdSize(AdSize.SMART_BANNER);
        final RelativeLayout.LayoutParams paramsAds = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsAds.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramsAds.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adView.setLayoutParams(paramsAds);
        rlWrapper.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adView.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                adView.setVisibility(View.GONE);

                // The slot is handed to StartApp, which adds its own banner to the same wrapper.
                new StartApp(context).BannerFooterView(rlWrapper);

            }
        });

    }

    /**
     * Callers must implement all four callbacks; VideoAds never calls onRewarded and
     * SetRewardedVideo never calls onAdLoaded.
     */
    public abstract static class Listener {
        public abstract void onAdLoaded();

        public abstract void onAdClosed();

        public abstract void onRewarded();

        public abstract void onAdFailedToLoad();
    }

    /**
     * Loads an interstitial and shows it the moment it loads. listener.onAdLoaded fires after
     * show(), and on a load failure FbAds.FullScreen is tried before listener.onAdFailedToLoad.
     */
    public void VideoAds(String id, final Listener listener) {
        final InterstitialAd mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(id);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.i("AdsI", "onAdLoaded");
                // Guards show(), which needs a loaded ad; if the check fails the listener hears
                // nothing for this load.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.i("AdsI", "onAdClosed");
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.i("AdsI", "onAdFailedToLoad");
                new FbAds(context).FullScreen();
                listener.onAdFailedToLoad();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                Log.i("AdsI", "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Log.i("AdsI", "onAdLoaded");

            }
        });

    }

    public void SetRewardedVideo(String id, final Listener listener) {
        // The rewarded instance comes from MobileAds for this Context rather than being created
        // here, and each call sets a new listener on it.
        final RewardedVideoAd mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.loadAd(id,
                new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Reward fires separately from close, so a caller granting the reward should act
                // here, not in onAdClosed.
                listener.onRewarded();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // Every load failure, whatever the errorCode, shows the same toast before the
                // listener hears of it.
                Toast.makeText(context,"Device no support!",Toast.LENGTH_SHORT).show();
                listener.onAdFailedToLoad();
            }
        });
    }

}
