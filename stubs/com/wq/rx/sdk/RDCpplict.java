// Stand-in for the ad SDK (com.wq.rx.sdk), which no registry here serves: not the real SDK.
package com.wq.rx.sdk;

import android.content.Context;

import com.wq.rx.sdk.Interfaces.ISDKinitialize;
import com.wq.rx.sdk.Utils.ErrorCode;

public class RDCpplict {
    /**
     * Reports initSucceed with the settings, or initError when they have no app id.
     */
    public static void init(Context context, RDSDK sdk, ISDKinitialize callback) {
        if (sdk.appId == null || sdk.appId.isEmpty()) {
            callback.initError(ErrorCode.NO_APP_ID);
        } else {
            callback.initSucceed(sdk);
        }
    }
}
