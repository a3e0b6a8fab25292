/*
 * Shows Facebook Audience Network ads: a footer banner inside a caller's RelativeLayout and a
 * full-screen interstitial. BannerFooter adds a hidden AdView at the bottom of rlWrapper and waits
 * for its listener. On load it shows the view and lays rlContent above it; on error it hides the
 * view, gives rlContent the whole area and passes both layouts to StartApp's BannerFooter.
 * FullScreen shows its interstitial as soon as it loads and only logs the other events under the
 * tag AdsI.
 */
package rentavio.dictionary.english_premium.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import rentavio.dictionary.english_premium.R;

public class FbAds {
    private Context context;


    public FbAds(Context mContext) {
        this.context = mContext;

    }

    /**
     * rlContent should be a sibling of the banner inside rlWrapper, because RelativeLayout
     * resolves the ABOVE rule set on load only among its own children.
     */
    public void BannerFooter(String id_banner, final RelativeLayout rlWrapper, final RelativeLayout rlContent) {
        final AdView adView = new AdView(context, id_banner, AdSize.BANNER_HEIGHT_50);
        adView.setId(R.id.adView);
        // Stays hidden until onAdLoaded, so nothing takes space while loading or after an error.
        adView.setVisibility(View.GONE);
        final RelativeLayout.LayoutParams paramsAds = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        paramsAds.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramsAds.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adView.setLayoutParams(paramsAds);
        rlWrapper.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                adView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams paramsContent = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                // Anchors to the id set on the banner above; without that id the rule has nothing
                // to point at.
                paramsContent.addRule(RelativeLayout.ABOVE, adView.getId());
                rlContent.setLayoutParams(paramsContent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                adView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams paramsContent = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                // Fresh params without the ABOVE rule let rlContent fill the wrapper while the
                // fallback loads.
                rlContent.setLayoutParams(paramsContent);

                // The hidden Facebook view is not removed from rlWrapper before falling back.
                new StartApp(context).BannerFooter(rlWrapper, rlContent);
            }
        });
        adView.loadAd();

    }

    public void FullScreen() {
        // The placement id comes from a string resource, not from a parameter as in BannerFooter.
        final InterstitialAd interstitialAd = new InterstitialAd(context,
                context.getResources().getString(R.string.ads_fb_2));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("AdsI", "onAdLoaded");
                // Shows the moment loading ends, so the ad network's answer sets the timing rather
                // than the caller.
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("AdsI", "onError");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.i("AdsI", "onInterstitialDisplayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.i("AdsI", "onInterstitialDismissed");
            }
        });
        interstitialAd.loadAd();

    }

}
