// Stand-in for the ad SDK (com.wq.rx.sdk), which no registry here serves: not the real SDK.
package com.wq.rx.sdk.Interfaces;

import com.wq.rx.sdk.RDSDK;
import com.wq.rx.sdk.Utils.ErrorCode;

public interface ISDKinitialize {
    void initSucceed(RDSDK rdsdk);

    void initError(ErrorCode errorCode);
}
