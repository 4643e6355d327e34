// Stand-in for the ad SDK (com.wq.rx.sdk), which no registry here serves: not the real SDK.
package com.wq.rx.sdk;

/**
 * The SDK's settings, as Datas.Builder builds them and RDCpplict.init takes them.
 */
public class RDSDK {
    final String appId;
    final String channel;

    public RDSDK(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
