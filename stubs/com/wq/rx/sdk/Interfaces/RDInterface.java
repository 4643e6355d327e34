// Stand-in for the ad SDK (com.wq.rx.sdk), which no registry here serves: not the real SDK.
package com.wq.rx.sdk.Interfaces;

import android.view.ViewGroup;

import java.util.List;

/**
 * What an ad tells the app. Every callback is empty, so the app overrides only those it needs.
 */
public class RDInterface {
    /** The ad's view, for the app to place; an ad whose view the app leaves alone shows it itself. */
    public void rdView(ViewGroup view) {
    }

    public void onShow() {
    }

    public void onClick() {
    }

    public void onClose() {
    }

    public void onError(String msg) {
    }

    public void onLoadSuccess() {
    }

    /** The native ads of load(count), each for Datas.NativeObject.create. */
    public void onNativeList(List<Object> list) {
    }
}
