/*
 * Turns integer ad requests into ad calls on the main thread. adsInit must run first: it stores
 * UnityPlayerActivity.mActivity as context, creates the JniAdsHandler that sendAds posts to, sets
 * IsjsShowVideo from the string GetTime returns, and starts two loops that reschedule themselves.
 * Most methods post a short delay to the main looper. They then choose between banner, icon,
 * native, interstitial and video-interstitial helpers using static flags (IsjsShowVideo, showicon,
 * newchap, isshowIns) that persist between calls. Each call therefore alternates or counts on from
 * where the previous call left off.
 */
package sdk.maneger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public class AdsManager {

    /**
     * The ordinal order is the integer protocol of sendAds, from 0 for opening a banner to 6 for
     * closing a native ad; reordering the constants changes what every integer means.
     */
    public enum ADS_TYPE {
        ADS_OPEN_BANNER, //开bannner
        ADS_CLOSE_BANNER, //关bannner
        ADS_PLAQUE, //插屏
        ADS_VIDEO, //视频
        ADS_FIVESTAR, //评分
        ADS_NATIVE, //原生开
        ADS_CLOSE_NATIVE //原生关        
    };

    public static final  int MSG_TYPE_ADS = 0;  //广告
    public static Context context;
    /**
     * Created in adsInit; sendAds throws NullPointerException if it is called before adsInit.
     */
    public static Handler handler;
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER; // 接受广告类型
    public static int AdsIndex = -1; // 接受广告索引
    public static int showVedio = 1;
    public static boolean isShowBanner =true;
    public static boolean  timebanner=true;
    public static boolean  newchap=false;
    public static boolean isShowVideo=true;
    public  static int timeID=70000;

    public static boolean showicon=false;

    /**
     * Counts ADS_PLAQUE requests; every third request shows a full-screen ad and the others show a
     * lighter ad.
     */
    public static int isshowIns=0;
    public  static boolean IsShowReaVideo=false;
    /**
     * False until adsInit runs. It is the switch every method below reads to choose between native
     * or video ads and banner, icon or interstitial ads.
     */
    public  static boolean IsjsShowVideo=false;

    public static boolean IsshowIcon=true;
    public static boolean qpgg=false;
    public static void adsInit() {
        context = UnityPlayerActivity.mActivity;
        // JniAdsHandler uses the default Handler constructor, which binds to the calling thread's
        // Looper. adsInit must therefore run on a thread that has one, and requests are handled on
        // that thread.
        handler = new JniAdsHandler((UnityPlayerActivity) context);

        // When GetTime returns one of four fixed date strings, IsjsShowVideo stays false and
        // timeID is 70000; any other value sets IsjsShowVideo to true and timeID to 50000.
        if (UnityPlayerActivity.mActivity.GetTime().equals("2024-05-22") || UnityPlayerActivity.mActivity.GetTime().equals("2024-05-23") || UnityPlayerActivity.mActivity.GetTime().equals("2024-05-24") || UnityPlayerActivity.mActivity.GetTime().equals("2024-04-29")) {
            timeID=70000;
        } else {
            IsjsShowVideo = true;
            timeID=50000;
        }

        // The first native step runs 40 s after init; oppenADS_NATIVEsmall then repeats every 60
        // s, at 40 s, 100 s, 160 s and so on.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                //原生广告延迟40秒显示
                oppenADS_NATIVEsmall();
            }
        }, 1000*40);

        // The first banner or icon step runs at 15 s and then every 100 s, at 15 s, 115 s, 215 s
        // and so on.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                //banner或图标广告延迟15秒显示
                oppenBannerqq();

            }
        }, 1000*15);
    }

    public static void playAds() {
    }


    /**
     * Unlike the other openers, this one shows a banner without checking IsjsShowVideo.
     */
    public static void oppenBanner(){
        Log.e("2024----------","oppenBanner");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                BannerAdActivity.showBanner();

            }
        }, 100);
    }


    /**
     * Each call does one step after 100 ms and schedules itself again 100 s later, so the loop
     * never stops, and an extra call starts a second loop running alongside. With IsjsShowVideo
     * true, showicon alternates: the first step shows the icon and sets the flag, the next shows a
     * banner. With the flag false, each step does nothing but still reschedules.
     */
    public static void oppenBannerqq(){
        Log.e("2024----------","oppenBanner");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if(IsjsShowVideo){
                if(showicon){
                    showicon=false;
                    BannerAdActivity.showBanner();
                }else {
                    showicon=true;
                    UnityPlayerActivity.showVivoIcon();

                }
                }

            }
        }, 100);


        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                //每100秒循环显示
                oppenBannerqq();

            }
        }, 1000*100);
    }






    public static void oppenADS_PLAQUE(){
        Log.e("2024----------","oppenADS_PLAQUE");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                    // Example: the first and second requests make isshowIns 1 and 2 and take the
                    // lighter branch; the third makes it 3, so 3 % 3 == 0 shows the full-screen
                    // ad.
                    isshowIns++;
                    if(IsjsShowVideo){
                        if(isshowIns%3==0){
                            VideoInterstitialAd.show();
                        }else {
                            // Posting to root runs the native load on the UI thread; the null
                            // check skips it while nativeAdAlertConfirm is unset.
                            UnityPlayerActivity.root.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (UnityPlayerActivity.nativeAdAlertConfirm != null) {
                                        UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
                                    }
                                }
                            });
                        }

                    }else {
                        if(isshowIns%3==0){
                            InterstialActivity.show();
                        }else {
                            UnityPlayerActivity.showVivoIcon();
                        }
                    }


            }
        }, 100);

    }



    public static void oppenADS_VIDEO(){
        Log.e("2024----------","oppenADS_VIDEO");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                     VideoActivity.loadVideo();

            }
        }, 100);
    }


    /**
     * Unlike the other openers, this calls VideoInterstitialAd.show directly on the calling thread
     * with no delay.
     */
    public static void oppenADS_Full_VIDEO(){
        Log.e("oppenADS_VIDEO","1");
        VideoInterstitialAd.show();

    }

    /**
     * A single display with no rescheduling, unlike oppenADS_NATIVEsmall.
     */
    public static void oppenADS_NATIVE(){
        //原生广告为开启  显示banner广告
        if(IsjsShowVideo){
            //显示原生广告
            UnityPlayerActivity.root.post(new Runnable() {
                @Override
                public void run() {
                    if (UnityPlayerActivity.nativeAdAlertConfirm != null) {
                        UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
                    }
                }
            });
        }else {
            //显示banner广告
            BannerAdActivity.showBanner();
        }

    }

    /**
     * newchap alternates on every call. With IsjsShowVideo true, the first call loads the native
     * ad and the next shows a video interstitial; with the flag false, it shows the icon and then
     * a banner. The method then schedules itself again 60 s later, so each outside call adds
     * another loop.
     */
    public static void oppenADS_NATIVEsmall(){
        //原生广告为开启  显示banner广告
        if(IsjsShowVideo){
            //显示原生广告
            if(newchap){
                newchap =false;
                VideoInterstitialAd.show();
            }else {
                newchap =true;
                UnityPlayerActivity.root.post(new Runnable() {
                    @Override
                    public void run() {
                        if (UnityPlayerActivity.nativeAdAlertConfirm != null) {
                            UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
                        }
                    }
                });
            }
        }else {

             if(newchap){
                 newchap =false;
                 BannerAdActivity.showBanner();
             }else {
                 newchap =true;
                 UnityPlayerActivity.showVivoIcon();
             }

        }

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {

                oppenADS_NATIVEsmall();

            }
        }, 1000*60);
    }

    public static void oppenADS_CLOSE_NATIVE(){
        if (UnityPlayerActivity.nativeAdAlertConfirm != null) {
            UnityPlayerActivity.nativeAdAlertConfirm.close();
        }
    }
    public static void oppenADS_NATIVEBig(){
    }
    /**
     * Destroys the banner but leaves mBannerAd set; showBanner destroys it again before building a
     * replacement.
     */
    public static void oppenCLOSE_BANNER(){
        if (BannerAdActivity.mBannerAd != null) {
            BannerAdActivity.mBannerAd.destroy();
        }
    }

    //调用接口 开Banner广告=0, 关Banner广告=1, 开插屏广告=2, 开视频广告=3, 评分=4, 开原生广告=5, 关原生广告=6
    public static void sendAds(int index,int adsIndex) {
        // index is an enum ordinal. A value outside 0 to 6 throws ArrayIndexOutOfBoundsException
        // in the caller's thread before anything is sent. AdsType and AdsIndex keep the last
        // request.
        Message message = new Message();
        message.what = index;
            AdsType=ADS_TYPE.values()[message.what];
            AdsIndex=adsIndex;
       handler.sendMessage(message);
       }

    public static class JniAdsHandler extends Handler {
        WeakReference<UnityPlayerActivity> mActivity;
        JniAdsHandler(UnityPlayerActivity activity) {
            mActivity = new WeakReference<UnityPlayerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Maps the ordinal back to the constant sendAds used, so both sides rely on the same
            // values() order.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER: //开Banner广告
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER: //关Banner广告
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE: //开插屏广告
                    oppenADS_PLAQUE();

                    break;
                case ADS_VIDEO: //开视频广告
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE: //开原生广告
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE: //关原生广告
                    oppenADS_CLOSE_NATIVE();
                    break;
                case ADS_FIVESTAR: //评分
                    // Opens an app-store details page through ACTION_VIEW on a market: URI; if no
                    // installed app handles that scheme, startActivity throws
                    // ActivityNotFoundException.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse("market://details?id=com.td.jehb.nearme.gamecenter");
                    intent.setData(uri);
                    context.startActivity(intent);
                    break;
                default:
                    break;

            }
        }
    }
}
