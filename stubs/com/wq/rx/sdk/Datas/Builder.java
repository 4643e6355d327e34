// Stand-in for the ad SDK (com.wq.rx.sdk), which no registry here serves: not the real SDK.
package com.wq.rx.sdk.Datas;

import com.wq.rx.sdk.RDSDK;

public class Builder {
    private String appId;
    private String channel;

    public Builder setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public Builder setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RDSDK build() {
        return new RDSDK(appId, channel);
    }
}
