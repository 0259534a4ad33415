/*
 * Loads a reward video on each loadVideo call and plays it on UnityPlayerActivity.mActivity as
 * soon as it is ready. When the reward is verified, it sends AdsManager.AdsIndex to the game's
 * AdsManager object so the game knows which slot earned it. A failed load is only logged.
 */
package sdk.maneger;

import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import util.SettingSp;

// 激励视频广告
public class VideoActivity {
    private static final String TAG = "VideoActivity";
    /**
     * Holds the latest request so the ready callback can show it.
     */
    public static UnifiedVivoRewardVideoAd mRewardVideoAd;

    public static void loadVideo() {
        AdParams adParams = new AdParams.Builder(SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID")).build();
        mRewardVideoAd = new UnifiedVivoRewardVideoAd(UnityPlayerActivity.mActivity, adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                mRewardVideoAd.showAd(UnityPlayerActivity.mActivity);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed " + vivoAdError);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onRewardVerify() {
                //告诉游戏哪个广告位获得奖励
                UnityPlayer.UnitySendMessage("AdsManager", "VideoSuccess", String.valueOf(AdsManager.AdsIndex));
            }
        });
        mRewardVideoAd.loadAd();
    }
}
