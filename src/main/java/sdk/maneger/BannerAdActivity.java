/*
 * Builds a unified banner ad on the Unity activity and pins the returned view to the bottom centre
 * of its content FrameLayout. All state is static and shared. showBanner destroys any previous
 * banner before storing the new one in mBannerAd, which AdsManager.oppenCLOSE_BANNER also
 * destroys. Banners are shown through the static call rather than by launching this activity; an
 * instance only adds cleanup in onDestroy.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayerActivity;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import util.SettingSp;

public class BannerAdActivity extends Activity implements View.OnClickListener{
    private static ViewGroup mContainer;
    private static FrameLayout mFrameLayout;
    public static UnifiedVivoBannerAd mBannerAd;
    private static View adView;
    private static AdParams adParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static  void showBanner() {
        Log.d("2023---------","showBanner-----");
        // Destroying the previous banner first means repeated calls replace the banner instead of
        // leaving several loaded at once.
        if (mBannerAd != null){
            mBannerAd.destroy();
        }
        // When IsjsShowVideo is false, whatever mBannerAd holds five seconds after this call is
        // destroyed, so banners in that mode last about 5 s. The field is read when the timer
        // fires, so if another call happens in between, the newer banner is the one destroyed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!AdsManager.IsjsShowVideo) {
                    if (mBannerAd != null) {
                        mBannerAd.destroy();
                    }
                }

            }
        }, 5000);

        Log.d("2023---------","3333-----");
        // The position id comes from SettingSp, with the placeholder string used when the key is
        // missing.
        AdParams.Builder builder = new AdParams.Builder(SettingSp.getInstance().getStringValue("banner_position_id","YOUR_BANNER_POSITION_ID"));
        builder.setWxAppid("开发者自己的微信appid");
        //设置 Banner 广告自动刷新的时间间隔，单位 s
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
        //容器布局
        mFrameLayout = UnityPlayerActivity.mActivity.getWindow().getDecorView().findViewById(android.R.id.content);

        mBannerAd = new UnifiedVivoBannerAd(UnityPlayerActivity.mActivity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View bannerView) {
                Log.d("2023---------","onAdReady-----");
                adView=bannerView;

                if (adView != null) {
                    // 将横幅广告添加到Activity的布局中
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                    );
                    // BOTTOM combined with CENTER_HORIZONTAL places the banner at the bottom edge,
                    // centred, above the Unity view in the same content frame.
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

                    mFrameLayout.addView(adView, layoutParams);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("2023---------","onAdFailed-----" + vivoAdError.toString());
                //广告加载失败
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
                Log.d("2023---------","onAdShow-----");
                //广告展示
            }

            @Override
            public void onAdClose() {
                Log.d("2023---------","onAdClose-----");

                //广告被手动关闭
            }
        });
        //加载广告
        mBannerAd.loadAd();

    }

    private void closeAD() {
        mContainer.removeAllViews();
        if (mBannerAd != null){
            mBannerAd.destroy();
        }
    }

    /**
     * mBannerAd is static, so destroying any instance of this activity also destroys the banner
     * that showBanner created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeAD();
    }

    private void displayAD() {

    }

    @Override
    public void onClick(View view) {
    }
}
