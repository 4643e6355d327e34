// Stand-in for the ad SDK (com.wq.rx.sdk), which no registry here serves: not the real SDK.
// A plain ad network: every ad is a coloured placeholder block with a close button.
package com.wq.rx.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wq.rx.sdk.Interfaces.RDInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad. The network answers ANSWER_MS after a load, on the main looper.
 */
public class AdObject {
    public static final long ANSWER_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private RDInterface callback;
    private String name = "广告";
    private ViewGroup view;
    private Dialog dialog;
    private boolean ready;
    private Intent closeIntent;
    public String userId;
    public String rewardName;
    public int rewardAmount;
    public String extra;

    public void setInterface(Activity activity, RDInterface callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Hands the ad's view to rdView, then reports onLoadSuccess. */
    public void load() {
        handler.postDelayed(() -> {
            callback.rdView(render());
            ready = true;
            callback.onLoadSuccess();
        }, ANSWER_MS);
    }

    /** Reports onNativeList with count native ads, numbered from 1. */
    public void load(int count) {
        handler.postDelayed(() -> {
            List<Object> ads = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                AdObject ad = new AdObject();
                ad.setInterface(activity, callback);
                ad.name = "广告 " + i;
                ad.ready = true;
                ads.add(ad);
            }
            callback.onNativeList(ads);
        }, ANSWER_MS);
    }

    /** Reports onShow; a view that the app did not place is shown in a dialog. */
    public void show() {
        callback.onShow();
        if (view.getParent() == null) {
            dialog = new Dialog(activity);
            dialog.setContentView(view);
            dialog.show();
        }
    }

    public boolean isReady() {
        return ready;
    }

    /** The intent to start when the ad closes. */
    public void startActivity(Intent intent) {
        closeIntent = intent;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The ad's view, made once: a tap on it is a click, its button closes the ad. */
    public ViewGroup render() {
        if (view == null) {
            FrameLayout block = new FrameLayout(activity);
            block.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            block.setMinimumHeight(200);
            block.setBackgroundColor(Color.rgb(0xE6, 0x51, 0x00));
            block.setOnClickListener(v -> callback.onClick());
            TextView text = new TextView(activity);
            text.setText(name);
            text.setTextColor(Color.WHITE);
            text.setTextSize(24);
            block.addView(text, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            Button close = new Button(activity);
            close.setText("关闭");
            close.setOnClickListener(v -> close());
            block.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            view = block;
        }
        return view;
    }

    private void close() {
        ready = false;
        if (dialog != null) {
            dialog.dismiss();
        } else if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        callback.onClose();
        if (closeIntent != null) {
            activity.startActivity(closeIntent);
        }
    }
}
