/*
 * Robolectric tests of the fallback chains between AdMob, Facebook and StartApp ads. Each test
 * calls an Admob or FbAds method, drains the main looper so posted callbacks run, then checks the
 * wrapper's last child, where rlContent is anchored, or which listener events, logs and toasts
 * arrived.
 */
package rentavio.dictionary.english_premium.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import rentavio.dictionary.english_premium.R;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Matches the ca-app-pub-digits/digits form that AdRequest.answer treats as filled, while an
     * empty id fails.
     */
    private static final String ADMOB_ID = "ca-app-pub-1234567890123456/1234567890";
    private Activity activity;
    private RelativeLayout rlWrapper;
    private RelativeLayout rlContent;
    /**
     * Kept across both calls of a test, so expected lists hold the success run's events first and
     * then the failure's.
     */
    private final List<String> heard = new ArrayList<>();
    private final Admob.Listener listener = new Admob.Listener() {
        public void onAdLoaded() {
            heard.add("loaded");
        }

        public void onAdClosed() {
            heard.add("closed");
        }

        public void onRewarded() {
            heard.add("rewarded");
        }

        public void onAdFailedToLoad() {
            heard.add("failed");
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        rlWrapper = new RelativeLayout(activity);
        rlContent = new RelativeLayout(activity);
        // rlContent is child 0, so every banner added later comes after it.
        rlWrapper.addView(rlContent);
        activity.setContentView(rlWrapper);
    }

    private void idle() {
        // Ad callbacks are posted to the main looper, so they only run here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShown(Class<?> banner) {
        idle();
        // Only the newest child is checked, so after a fallback this is the last banner added.
        View last = rlWrapper.getChildAt(rlWrapper.getChildCount() - 1);
        assertEquals(banner, last.getClass());
        assertEquals(View.VISIBLE, last.getVisibility());
    }

    private void assertContentAbove(Class<?> banner) {
        assertShown(banner);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
        // getRule gives the anchor view id, so whichever banner won must carry R.id.adView.
        assertEquals(R.id.adView, params.getRule(RelativeLayout.ABOVE));
    }

    @Test
    public void bannerFooterShowsAdMobElseFacebook() {
        new Admob(activity).BannerFooter(ADMOB_ID, rlWrapper, rlContent);
        assertContentAbove(AdView.class);
        setUp();
        new Admob(activity).BannerFooter("", rlWrapper, rlContent);
        assertContentAbove(com.facebook.ads.AdView.class);
        // The view added first after rlContent must end hidden while the last one shows.
        assertEquals(View.GONE, rlWrapper.getChildAt(1).getVisibility());
    }

    @Test
    public void facebookBannerFallsBackToStartApp() {
        // "placement" has no digits_digits form, so the Facebook load errors and a StartApp Banner
        // is expected last.
        new FbAds(activity).BannerFooter("placement", rlWrapper, rlContent);
        assertContentAbove(Banner.class);
    }

    @Test
    public void bannerFooterViewShowsAdMobElseStartApp() {
        new Admob(activity).BannerFooterView(ADMOB_ID, rlWrapper);
        assertShown(AdView.class);
        new Admob(activity).BannerFooterView("", rlWrapper);
        assertShown(Banner.class);
    }

    @Test
    public void videoAdsShowsInterstitialElseFacebook() {
        new Admob(activity).VideoAds(ADMOB_ID, listener);
        idle();
        new Admob(activity).VideoAds("", listener);
        idle();
        // The first idle drains the whole AdMob load and close before the empty id fails, which
        // fixes this order.
        assertEquals(List.of("loaded", "closed", "failed"), heard);
        // FbAds.FullScreen writes this message under the AdsI tag.
        assertTrue(ShadowLog.getLogsForTag("AdsI").stream().anyMatch(log -> log.msg.equals("onInterstitialDisplayed")));
    }

    @Test
    public void rewardedVideoRewardsElseToasts() {
        new Admob(activity).SetRewardedVideo(ADMOB_ID, listener);
        idle();
        new Admob(activity).SetRewardedVideo("", listener);
        idle();
        assertEquals(List.of("rewarded", "closed", "failed"), heard);
        assertEquals("Device no support!", ShadowToast.getTextOfLatestToast());
    }
}
