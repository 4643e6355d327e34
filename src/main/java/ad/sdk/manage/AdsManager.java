/*
 * Routes ad requests, passed to sendAds as an ADS_TYPE ordinal, through a Handler to per-type
 * actions: a banner that refreshes on a timer, an interstitial shown after one second, and a store
 * page for rating the game, with the other types only logging or doing nothing. adsInit must run
 * first, because it sets the static context and handler that sendAds and the rating case rely on,
 * and it schedules the first banner. The native methods are implemented outside Java and are not
 * called in this class.
 */
package ad.sdk.manage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.AW.FillBlock.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public class AdsManager {
    public static final int MSG_TYPE_ADS = 0;

    /**
     * Declaration order fixes the ordinals that sendAds and handleMessage turn integers into, so
     * inserting or reordering constants changes which action an index triggers; for example 4 is
     * ADS_FIVESTAR and 6 is ADS_CLOSE_NATIVE.
     */
    public enum ADS_TYPE {
        ADS_OPEN_BANNER, ADS_CLOSE_BANNER, ADS_PLAQUE, ADS_VIDEO, ADS_FIVESTAR,ADS_NATIVE,ADS_CLOSE_NATIVE
    }

    /**
     * sendAds writes the latest type here and the latest status into AdsIndex; handleMessage reads
     * neither.
     */
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    public static int AdsIndex = -1;
    public static Context context;
    public static Handler handler;

    public static int showVedio = 1;

    public static boolean isShowBanner = true;

    public static native void setAdsSwitch(int adsType, int id, boolean status);

    public static native void setNativeAdsPos(int transform, int pos);

    /**
     * Must run on a thread that has a Looper, because JniAdsHandler uses the no-argument Handler
     * constructor, which binds to the calling thread's Looper and throws if there is none.
     */
    public static void adsInit() {
        context = UnityPlayerActivity.activity;
        handler = new JniAdsHandler((UnityPlayerActivity) context);
        // The first banner waits 10000 ms; after that, oppenBanner keeps its own refresh schedule.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                oppenBanner();
            }
        }, 10000);
    }


    public static int isShowVideo = 1;

    public static native void setCPSwitchValue(String value);

    public static void playAds() {


    }

    /**
     * Only oppenBanner posts to this private Handler, so removeCallbacksAndMessages(null) there
     * clears only pending banner refreshes and nothing else on the main Looper.
     */
    private static final Handler bannerHandler = new Handler(Looper.getMainLooper());

    /**
     * Reschedules itself every showChapS milliseconds and never stops. Each call replaces the
     * pending refresh, so one chain runs.
     */
    public static void oppenBanner() {
        BannerExpressActivity.onShowBanner();
        bannerHandler.removeCallbacksAndMessages(null);
        bannerHandler.postDelayed(new Runnable() {
            public void run() {
                oppenBanner();
            }
        }, UnityPlayerActivity.showChapS);
    }

    public static void oppenCLOSE_BANNER() {
    }

    public static void oppenADS_PLAQUE() {
        Log.e("oppenADS_PLAQUE","1");
        // Posting to the main Looper means the interstitial is created and loaded on the main
        // thread, whatever thread handled the ADS_PLAQUE message.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                InteractionExpressActivity.onShowBanner();
            }
        }, 1000);
    }

    public static void oppenADS_VIDEO() {
        Log.e("oppenADS_VIDEO","1");
    }

    public static void oppenADS_Full_VIDEO() {
        Log.e("oppenADS_VIDEO","1");
    }

    public static void oppenADS_NATIVEBig() {
    }
    public static void oppenADS_NATIVEsmall() {
    }
    public static void oppenADS_NATIVE() {
    }
    public static void oppenADS_CLOSE_NATIVE() {
    }
    /**
     * type must be 0 to 6, an ADS_TYPE ordinal, or values() throws. The handler reads msg.what,
     * so two calls before dispatch each act on their own type.
     */
    public static void sendAds(int type, int status) {
        Message msg = new Message();
        msg.what = type;
        AdsType = ADS_TYPE.values()[type];
        AdsIndex = status;
        // handler stays null until adsInit runs, so calling sendAds earlier throws
        // NullPointerException.
        AdsManager.handler.sendMessage(msg);
    }

    public static native void doAdsCallback(int type, int param2, boolean param3);

    public static class JniAdsHandler extends Handler {
        /**
         * The reference is weak, so this handler does not keep the activity alive; handleMessage
         * never reads it.
         */
        WeakReference<UnityPlayerActivity> mActivity;

        JniAdsHandler(UnityPlayerActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Maps msg.what back through the same ordinal table that sendAds used, so what=2 runs
            // oppenADS_PLAQUE; ADS_FIVESTAR has no method of its own and is handled inline below.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER:
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER:
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE:

                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO:

                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE:

                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE:
                    oppenADS_CLOSE_NATIVE();

                    break;
                // Nothing happens if nothing on the device handles the market scheme.
                case ADS_FIVESTAR:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("market://details?id=" + "com.td.jehb.nearme.gamecenter");   //id为包名
                    intent.setData(content_url);
                    try {
                        AdsManager.context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app store to rate the game in.
                    }
                    break;
            }
        }

    }
}
