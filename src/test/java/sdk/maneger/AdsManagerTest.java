/*
 * Exercises the ad layer the way the game's scripts call it. Each test resets AdsManager's static
 * switches and starts UnityPlayerActivity. It then sends a request through AdsManager.sendAds,
 * whose first argument picks the ad type, and lets the main looper run so the ads load. Results
 * are read from root's children, the latest AlertDialog, started intents and the log.
 */
package sdk.maneger;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import util.SettingSp;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private UnityPlayerActivity activity;

    @Before
    public void startGame() {
        // These statics outlive each test's activity, so they are reset by hand; otherwise counts
        // and modes from an earlier test would leak in.
        AdsManager.IsjsShowVideo = false;
        AdsManager.isshowIns = 0;
        AdsManager.newchap = false;
        AdsManager.showicon = false;
        BannerAdActivity.mBannerAd = null;
        // Creating the activity runs AdsManager.adsInit, which the first test shows turns
        // IsjsShowVideo back on.
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    /** Calls the ad layer as the game's scripts do and lets the ad load. */
    private static void send(int index, int adsIndex) {
        AdsManager.sendAds(index, adsIndex);
        // 300 ms lets the posted ad loads answer.
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
    }

    private static boolean nativeAdShowing() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing();
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    private static View banner() {
        // A banner is root's second child, after the player.
        assertEquals(2, UnityPlayerActivity.root.getChildCount());
        return UnityPlayerActivity.root.getChildAt(1);
    }

    @Test
    public void gameScreenRunsTheAdSchedule() {
        assertTrue(AdsManager.IsjsShowVideo);
        assertEquals(1, UnityPlayerActivity.root.getChildCount());
        // By 15.3 s the float icon has shown as root's second child while no native ad dialog is
        // up; 25 s more brings the dialog.
        ShadowLooper.idleMainLooper(15300, MILLISECONDS);
        assertTrue(logged("UnityPlayerActivity", "icon onAdShow"));
        assertEquals(2, UnityPlayerActivity.root.getChildCount());
        assertFalse(nativeAdShowing());
        ShadowLooper.idleMainLooper(25, SECONDS);
        assertTrue(nativeAdShowing());
    }

    @Test
    public void bannerOpensAtTheBottomAndCloses() {
        send(0, 0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner().getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        send(1, 0);
        assertEquals(1, UnityPlayerActivity.root.getChildCount());
    }

    @Test
    public void requestsSentTogetherEachRunTheirOwnType() {
        // Two requests, banner then rate, are sent with a single idle between them, and each must
        // still run: the banner appears and exactly one market intent starts.
        AdsManager.sendAds(0, 0);
        send(4, 0);
        banner();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void everyThirdInterstitialIsAVideo() {
        // From isshowIns 0, the first interstitial request shows the native ad dialog, the second
        // no video, and the third the video interstitial.
        send(2, 0);
        assertTrue(nativeAdShowing());
        send(2, 0);
        assertFalse(logged("VideoInterstitialAd", "onAdShow"));
        send(2, 0);
        assertTrue(logged("VideoInterstitialAd", "onAdShow"));
    }

    @Test
    public void reviewModeShowsIconsThenTheImageInterstitial() {
        // With IsjsShowVideo off, the first two interstitial requests show icons and the third the
        // image interstitial, with no native ad.
        AdsManager.IsjsShowVideo = false;
        send(2, 0);
        send(2, 0);
        assertTrue(logged("UnityPlayerActivity", "icon onAdShow"));
        assertFalse(logged("2023--Interstia", "onAdShow-----"));
        send(2, 0);
        assertTrue(logged("2023--Interstia", "onAdShow-----"));
        assertFalse(nativeAdShowing());
    }

    @Test
    public void imageInterstitialFallsBackToNativeAdWhenItFails() {
        // An empty interstitial_position_id makes the image interstitial fail to load, and
        // isshowIns 2 makes the next request the image one, so the native ad must appear instead.
        activity.getSharedPreferences(SettingSp.NAME, 0).edit().putString("interstitial_position_id", "").commit();
        AdsManager.IsjsShowVideo = false;
        AdsManager.isshowIns = 2;
        send(2, 0);
        assertFalse(logged("2023--Interstia", "onAdShow-----"));
        assertTrue(nativeAdShowing());
    }

    @Test
    public void rewardVideoTellsTheGameItsAdIndex() {
        send(3, 7);
        assertTrue(logged("UnityPlayer", "AdsManager.VideoSuccess(7)"));
    }

    @Test
    public void rateOpensTheMarket() {
        send(4, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("market://details?id="));
    }

    @Test
    public void nativeAdOpensAndCloses() {
        send(5, 0);
        assertTrue(nativeAdShowing());
        send(6, 0);
        assertFalse(nativeAdShowing());
    }

    @Test
    public void reviewModeShowsABannerForAFewSecondsInsteadOfTheNativeAd() {
        AdsManager.IsjsShowVideo = false;
        send(5, 0);
        assertFalse(nativeAdShowing());
        banner();
        // Five seconds later the banner has gone and only the player remains.
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertEquals(1, UnityPlayerActivity.root.getChildCount());
    }
}
