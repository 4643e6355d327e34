/*
 * Loads a banner ad through BannerView and puts it in one shared RelativeLayout laid over the
 * Unity activity's content. AdsManager.oppenBanner calls onShowBanner repeatedly; each call builds
 * a fresh BannerView, receives its view in rdView and shows it once the load succeeds. The
 * container is created on the first rdView and reused by every later refresh, and the screen-width
 * helper sets its size.
 */
package ad.sdk.manage;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.rds.BannerView;

public class BannerExpressActivity {

    public static boolean mHasShowDownloadActive = false;
    public static boolean Isshow = true;
    public static View bannerView;
    public static int BannerSelectID = 0;
    public static long startTime;

    public static RelativeLayout mBannerContainerLayout;
    public static Button mCreativeButton;

    public static void init() {

    }


    /**
     * Returns the default display's width in raw pixels, not density-independent units.
     */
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

    public static void selctId() {
    }

    public static void onShowBanner() {

        // This local shadows the static View field bannerView, so the callbacks below act on the
        // instance made in this call.
        BannerView bannerView = new BannerView();
        bannerView.setInterface(UnityPlayerActivity.activity, new RDInterface() {
            @Override
            public void rdView(ViewGroup view) {
                super.rdView(view);

                // Because of the null check, addContentView runs only on the first rdView, and
                // later refreshes reuse the same container instead of stacking new ones on the
                // activity.
                if (mBannerContainerLayout == null) {
                    mBannerContainerLayout = new RelativeLayout(UnityPlayerActivity.activity);
                    // Both sides are half the screen width, a square pinned top-centre; on a
                    // 1080-px-wide screen that is 540 x 540 px.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getScreenWidth() / 2, getScreenWidth() / 2);
                    params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    UnityPlayerActivity.activity.addContentView(mBannerContainerLayout, params);
                }
                // Each refresh replaces the earlier banner in the container.
                mBannerContainerLayout.removeAllViews();
                mBannerContainerLayout.addView(view);

            }

            @Override
            public void onClose() {
                super.onClose();

                System.out.println("Banner被关闭");
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);

                System.err.println("错误:" + msg);
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();

                // show() is reached only from onLoadSuccess, so a failed load only prints the
                // message from onError and nothing is shown.
                bannerView.show();
            }
        });
        bannerView.load();

    }
}
