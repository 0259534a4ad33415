/*
 * Shows a native express ad inside an AlertDialog on the given activity. loadAd starts one
 * request. When the ad is ready, any open dialog is closed and a new one wraps the ad view. The
 * ad's own close event or an outside call to close dismisses it, and failures are only logged.
 */
package sdk.maneger;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import util.SettingSp;

// 原生模板广告，显示在弹窗中
public class NativeAdAlertConfirm {
    private static final String TAG = "NativeAdAlertConfirm";
    private final Activity activity;
    /**
     * Null whenever no ad dialog is tracked; close resets it, so repeat calls do nothing.
     */
    private AlertDialog dialog;

    public NativeAdAlertConfirm(Activity activity) {
        this.activity = activity;
    }

    public void loadAd() {
        AdParams adParams = new AdParams.Builder(SettingSp.getInstance().getStringValue("native_position_id", "YOUR_NATIVE_POSITION_ID")).build();
        new UnifiedVivoNativeExpressAd(activity, adParams, new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView nativeExpressView) {
                // Closing first keeps at most one ad dialog open when loads overlap.
                close();
                dialog = new AlertDialog.Builder(activity)
                        .setView(nativeExpressView)
                        .setPositiveButton("关闭", null)
                        .show();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG, "onAdFailed " + vivoAdError);
            }

            @Override
            public void onAdClick(VivoNativeExpressView nativeExpressView) {
            }

            @Override
            public void onAdShow(VivoNativeExpressView nativeExpressView) {
            }

            @Override
            public void onAdClose(VivoNativeExpressView nativeExpressView) {
                close();
            }
        }).loadAd();
    }

    public void close() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
