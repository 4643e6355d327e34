/*
 * Sets up the ad SDK once at process start, passing an app id and a channel name, and logs whether
 * setup succeeded or failed.
 */
package com.AW.FillBlock;

import android.app.Application;

import com.wq.rx.sdk.Datas.Builder;
import com.wq.rx.sdk.Interfaces.ISDKinitialize;
import com.wq.rx.sdk.RDCpplict;
import com.wq.rx.sdk.RDSDK;
import com.wq.rx.sdk.Utils.ErrorCode;

/**
 * 功能：APK的Application
 * <p>
 * 描述：用来为程序配置一些信息。
 */
public class AptApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs in Application.onCreate, before any activity is created. Both callbacks only
        // print a line, and the SDK object passed on success is not kept.
        RDCpplict.init(this,
                new Builder()
                        .setAppId("YOUR_APP_ID")
                        .setChannel("赛车高高手")
                        .build(),
                new ISDKinitialize() {
                    @Override
                    public void initSucceed(RDSDK rdsdk) {
                        System.out.println("::init success");
                    }

                    @Override
                    public void initError(ErrorCode errorCode) {
                        System.out.println("::init failed");
                    }
                });
    }

}
