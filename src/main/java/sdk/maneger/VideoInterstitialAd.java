/*
 * Requests a video interstitial on each show call and plays it on UnityPlayerActivity.mActivity
 * the moment it is ready; a failed load is only logged and nothing retries.
 */
package sdk.maneger;

import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import util.SettingSp;

// 视频插屏广告
public class VideoInterstitialAd {
    private static final String TAG = "VideoInterstitialAd";
    /**
     * Holds the latest request so the ready callback can play it; each show call replaces it.
     */
    public static UnifiedVivoInterstitialAd mVideoAd;

    public static void show() {
        AdParams adParams = new AdParams.Builder(SettingSp.getInstance().getStringValue("video_interstitial_position_id", "YOUR_VIDEO_INTERSTITIAL_POSITION_ID")).build();
        mVideoAd = new UnifiedVivoInterstitialAd(UnityPlayerActivity.mActivity, adParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                mVideoAd.showVideoAd(UnityPlayerActivity.mActivity);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed " + vivoAdError);
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }
        });
        // Video interstitials use the loadVideoAd and showVideoAd pair rather than loadAd and
        // showAd.
        mVideoAd.loadVideoAd();
    }
}
