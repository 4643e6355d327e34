/*
 * Hosts the Unity player full-screen and forwards lifecycle, configuration, focus, key and motion
 * events to it. Its public methods each post a numbered message to one static handler, and that
 * handler calls the ad manager or finishes the activity. onCreate also starts the ad and analytics
 * setup and then opens the splash activity on top. A static reference to the current instance lets
 * the static handler code reach it in order to finish it.
 */
package com.AW.FillBlock;

import ad.sdk.manage.AdsManager;
import ad.sdk.manage.SplashActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;
    /**
     * Set in onCreate. exits() dereferences it, so it must be set before a message 100 is handled.
     */
    public static UnityPlayerActivity activity;

    public static View SplaShView = null;
    /**
     * Stays at -1 until showAds stores its arguments. Case 101 reads the arguments that its own
     * message carries, so a later showAds call made before then keeps them.
     */
    public static int AdsIndex = -1;
    public static int AdsType = -1;
    public static int showChapS = 1000 * 50;

    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Finishes the activity and nothing else.
                case 100:
                    UnityPlayerActivity.exits();
                    break;
                // Carries the ad type in arg1 and the index in arg2, as set by showAds.
                case 101:
                    AdsManager.sendAds(msg.arg1, msg.arg2);
                    break;
                case 102:
                    AdsManager.oppenADS_Full_VIDEO();
                    break;
                case 105:
                    onshowbanner();
                    break;
                // Opens a plaque ad through onshowChap.
                case 106:
                    onshowChap();
                    break;
                case 107:
                    onshowReward();
                    break;
                case 108:
                    onshowFullVideo();
                    break;

            }
        }
    };

    public static void onshowbanner() {
    }

    public static void onshowChap() {
        AdsManager.oppenADS_PLAQUE();
    }

    public static void onshowReward() {
    }

    public static void onshowFullVideo() {
    }

    public void SplaSh() {
    }

    /**
     * Returns 0 straight away. The ad request runs later, when the handler takes the message.
     */
    public int showAds(int type, int index) {
        Message msg = new Message();
        msg.what = 101;
        AdsType = type;
        AdsIndex = index;
        msg.arg1 = type;
        msg.arg2 = index;
        this.mHandler.sendMessage(msg);
        return 0;
    }

    /**
     * The code argument is never read. This only posts message 100, which finishes the activity,
     * and returns an empty string.
     */
    public String onQuit(int code) {
        Message msg = new Message();
        msg.what = 100;
        this.mHandler.sendMessage(msg);
        return "";
    }

    public void showBanner() {
        Message msg = new Message();
        msg.what = 105;
        this.mHandler.sendMessage(msg);
    }

    public void showChap() {
        Message msg = new Message();
        msg.what = 106;
        this.mHandler.sendMessage(msg);
    }

    public void showReward() {
        Message msg = new Message();
        msg.what = 107;
        this.mHandler.sendMessage(msg);
    }


    public void showFullAds() {
        Message msg = new Message();
        msg.what = 108;
        this.mHandler.sendMessage(msg);
    }

    public static void exits() {
        activity.finish();
    }

    /**
     * Posts the same message 100 as onQuit, so reporting any error event finishes the activity.
     * The event text is not read.
     */
    public void addErrorEventWithSeverity(String event) {
        Message msg = new Message();
        msg.what = 100;
        this.mHandler.sendMessage(msg);
    }

    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Gives the window an RGBX_8888 pixel format before the player's surface is attached.
        getWindow().setFormat(PixelFormat.RGBX_8888);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Giving the player focus lets key events reach it.
        mUnityPlayer.requestFocus();
        // Stored before the ad and analytics setup so that the static handler can already reach
        // this instance.
        activity = this;
        AdsManager.adsInit();
        UMengSDK.init();
        // Every onCreate launches the splash activity again, and it appears above the player.
        Intent intent = new Intent(activity, SplashActivity.class);
        startActivity(intent);
    }


    /**
     * Stores the new intent, so later getIntent calls return it instead of the launch intent.
     */
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
    }

    protected void onDestroy() {


        // The player quits before the activity's own teardown runs.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    // onPause()的执行早于onDestroy(),请在onPause()中保存数据
    protected void onPause() {
        super.onPause();
        // The player and the analytics SDK are paused together here, and onResume resumes both in
        // the same way.
        mUnityPlayer.pause();
        UMengSDK.onPause();
    }

    // onResume()的执行晚于onCreate()
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        UMengSDK.onResume();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    /**
     * ACTION_MULTIPLE events go straight to the player. All other key events take the normal
     * dispatch path, which reaches onKeyDown and onKeyUp, and those also inject into the player.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Touch and generic motion events that no view consumed are passed to the player, and its
     * result is returned as handled or not.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }


    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }
}
