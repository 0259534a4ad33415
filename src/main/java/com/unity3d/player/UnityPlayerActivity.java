/*
 * Hosts the game screen and exposes the activity and its content frame to the ad helpers through
 * static fields. onCreate publishes mActivity, shows a UnityPlayer as the content view, keeps the
 * content frame as root, builds the native ad dialog helper and starts AdsManager. The lifecycle
 * callbacks forward pause, resume and destroy to the player.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import sdk.maneger.AdsManager;
import sdk.maneger.NativeAdAlertConfirm;
import util.SettingSp;

public class UnityPlayerActivity extends Activity {
    private static final String TAG = "UnityPlayerActivity";
    public static UnityPlayerActivity mActivity;
    public static FrameLayout root; // 承载unity的内容布局
    public static NativeAdAlertConfirm nativeAdAlertConfirm;
    private static UnifiedVivoFloatIconAd mFloatIconAd;
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, because SettingSp and the ad helpers reach the activity only
        // through this field.
        mActivity = this;
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // The player is child 0 of root; ads such as the banner are added after it.
        root = findViewById(android.R.id.content);
        nativeAdAlertConfirm = new NativeAdAlertConfirm(this);
        AdsManager.adsInit();
    }

    // 今天的日期，如 2024-05-22
    public String GetTime() {
        // Locale.US keeps the digits Western whatever the device language, and the date follows
        // the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static void showVivoIcon() {
        // Destroying the earlier icon first makes a repeat call replace it rather than add a
        // second.
        if (mFloatIconAd != null) {
            mFloatIconAd.destroy();
        }
        AdParams adParams = new AdParams.Builder(SettingSp.getInstance().getStringValue("icon_position_id", "YOUR_ICON_POSITION_ID")).build();
        mFloatIconAd = new UnifiedVivoFloatIconAd(mActivity, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                // Shown the moment loading succeeds; a failed load is only logged, so no icon
                // appears.
                mFloatIconAd.showAd(mActivity);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "icon onAdFailed " + vivoAdError);
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "icon onAdShow");
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }
        });
        mFloatIconAd.loadAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        mUnityPlayer.destroy();
        super.onDestroy();
    }
}
