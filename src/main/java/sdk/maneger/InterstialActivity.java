/*
 * Loads a unified interstitial ad on the Unity activity and shows it as soon as it is ready; if
 * loading fails, it falls back to the native ad held by UnityPlayerActivity. show is static,
 * builds a new ad object on every call and overwrites mVivoInterstitialAd. The shared
 * mediaListener only logs video playback events under TAG. The activity subclass itself does
 * nothing beyond super.onCreate.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayerActivity;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import util.SettingSp;

public class InterstialActivity extends Activity {

    private static final String TAG = "InterstialActivity";

    private static FrameLayout mFrameLayout;

    private static VivoNativeAd mVivoNativeAd;
    public static boolean isClick;

    public static AdParams imageAdParams;

   public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    //MediaListener 是 UnifiedVivoInterstitialAd.setMediaListener() 方法的参数
    //用于监听插屏视频播放事件，传递插屏广告视频播放中的各种事件回调。
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void show() {
        //创建广告请求对象

        AdParams.Builder builder = new AdParams.Builder(SettingSp.getInstance().getStringValue("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID"));
        builder.setWxAppid("开发者自己的微信appid");
        builder.setFloorPrice(10);//竞价广告需要设置底价
        imageAdParams = builder.build();

        // Each call replaces mVivoInterstitialAd, and onAdReady shows whatever the field holds
        // when it fires. If show is called twice before the first ad is ready, that first ready
        // callback shows the newer object.
        mVivoInterstitialAd = new UnifiedVivoInterstitialAd(UnityPlayerActivity.mActivity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                Log.d("2023--Interstia","onAdReady-----");
                //广告加载成功
                if (mVivoInterstitialAd != null) {
                    //展示广告
                    mVivoInterstitialAd.showAd();
                }

            }
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("2023--Interstia","onAdFailed-----" + vivoAdError.toString());

                // After 200 ms the native fallback is posted to root, so it loads on the UI
                // thread, and only when nativeAdAlertConfirm exists.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            //显示原生广告
                            UnityPlayerActivity.root.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (UnityPlayerActivity.nativeAdAlertConfirm != null) {
                                        UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
                                    }
                                }
                            });

                    }
                }, 200);
                //广告加载失败
            }
            @Override
            public void onAdShow() {
                //广告展示
                Log.d("2023--Interstia","onAdShow-----");

            }
            @Override
            public void onAdClick() {
                //广告点击
            }
            @Override
            public void onAdClose() {
                //广告关闭

            }
        });
        //加载广告
        mVivoInterstitialAd.loadAd();
        //设置插屏视频播放回调监听
        mVivoInterstitialAd.setMediaListener(mediaListener);

    }

    public static void handlerBidding(int floor) {
    }

}
