// Stand-in for the ad SDK (com.wq.rx.sdk), which no registry here serves: not the real SDK.
package com.wq.rx.sdk.Datas;

import android.view.View;

import com.wq.rx.sdk.AdObject;

/**
 * One native ad of RDInterface.onNativeList.
 */
public class NativeObject {
    private final AdObject ad;

    private NativeObject(AdObject ad) {
        this.ad = ad;
    }

    public static NativeObject create(Object ad) {
        return new NativeObject((AdObject) ad);
    }

    public View render() {
        return ad.render();
    }
}
