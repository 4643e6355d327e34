/*
 * Loads an interstitial ad through InterView and shows it once it has loaded;
 * AdsManager.oppenADS_PLAQUE calls onShowBanner on the main Looper one second after the request.
 * Unlike the banner, it adds no container view of its own to the activity. The screen-size helpers
 * are the same as those in BannerExpressActivity.
 */
package ad.sdk.manage;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.AW.FillBlock.UnityPlayerActivity;
import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.rds.InterView;

public class InteractionExpressActivity{
    public static boolean Isshow = true;
    public static View bannerView;
    public static InterView interView;
    public static Button mCreativeButton;

    public static int SelectID = 0;

    public static void init() {

    }


    public static int getScreenWidth() {//获得屏幕宽：像素
        WindowManager windowManager = (WindowManager) UnityPlayerActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight() {//获得屏幕高：像素
        WindowManager windowManager = (WindowManager) UnityPlayerActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    public static void SelectID() {

    }
    /**
     * Stores the new InterView in the static field. Each callback shows its own instance, even if
     * this runs again before the first load succeeds.
     */
    public static void onShowBanner() {
        InterView interView = new InterView();
        // The static field keeps only the most recent instance reachable from other code; each
        // call overwrites it.
        InteractionExpressActivity.interView = interView;
        interView.setInterface(UnityPlayerActivity.activity, new RDInterface() {


            @Override
            public void onClose() {
                super.onClose();


            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                // There is no onError override here, so a failed load never reaches show() and the
                // interstitial stays hidden.
                interView.show();
            }
        });
        interView.load();
    }
}
