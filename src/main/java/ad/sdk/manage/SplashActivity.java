/*
 * Runs a full-screen splash ad in its own activity. onCreate builds a placeholder of an empty
 * image and text centred in a FrameLayout, then requests the ad through SplashView. The ad's view
 * is added over that placeholder when rdView delivers it and is shown after a successful load, and
 * both close and error finish the activity.
 */
package ad.sdk.manage;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.rds.SplashView;

/**
 * Full-screen splash ad. It stays open until the ad reports close or an error.
 */
public class SplashActivity extends Activity {

    FrameLayout layout;

    public static SplashActivity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = getLayout();
        // layout is assigned before showAd, so rdView always has a container to add the ad's view
        // to.
        setContentView(layout);
        showAd();
    }

    private void showAd() {

        // A new SplashView is made on each onCreate, so every creation of this activity requests a
        // fresh ad.
        SplashView splashView = new SplashView();
        splashView.setInterface(this, new RDInterface() {
            @Override
            public void onShow() {
                super.onShow();

            }

            @Override
            public void onClose() {
                super.onClose();
                // onKeyDown swallows Back, so this and onError are the exits.
                finish();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                finish();
            }

            @Override
            public void onClick() {
                super.onClick();

            }


            @Override
            public void rdView(ViewGroup view) {
                super.rdView(view);

                // FrameLayout.addView converts these LinearLayout params to its own but keeps
                // MATCH_PARENT in both directions; since it is added last, the ad covers the
                // placeholder.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(layoutParams);

                layout.addView(view);
            }

            @Override
            public void onLoadSuccess() {
                super.onLoadSuccess();
                splashView.show();
            }
        });

        splashView.load();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming Back keeps the user on this screen until the ad closes or fails.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public FrameLayout getLayout() {
        FrameLayout frameLayout = new FrameLayout(this);
        LinearLayout linearLayout = new LinearLayout(this);
        ImageView logoImage = new ImageView(this);
        TextView tv = new TextView(this);
        // Both children share this one params object, so topMargin 15, set after the image uses
        // it, also applies to the image: each gets a 15-px top margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        logoImage.setLayoutParams(params);
        params.topMargin = 15;
        tv.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(logoImage);
        linearLayout.addView(tv);
        // Added without params, the LinearLayout gets FrameLayout's default MATCH_PARENT size and
        // fills the frame, so this gravity centres the image and text on screen.
        linearLayout.setGravity(Gravity.CENTER);
        frameLayout.addView(linearLayout);
        return frameLayout;
    }
}
