// Stand-in for the ad SDK (com.wq.rx.sdk), which no registry here serves: not the real SDK.
package com.wq.rx.sdk.Utils;

public enum ErrorCode {
    /** RDCpplict.init was given settings without an app id. */
    NO_APP_ID
}
