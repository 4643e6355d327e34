/*
 * Interstitial ad wrapper whose methods all defer to the inherited ViewInterface behaviour; it
 * differs only in the model tag it starts with.
 */
package com.wq.rx.sdk.rds;

import android.app.Activity;

import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.Interfaces.ViewInterface;

/**
 * 插屏广告展示
 */
public class InterView extends ViewInterface {

    public InterView(){
        // Tag 2 picks the interstitial entry in ViewModel.getModel, and the decoded string goes to
        // the inherited init during construction.
        super.init(ViewModel.getModel(2));
    }

    @Override
    public void setInterface(Activity activity, RDInterface adback) {
        super.setInterface(activity, adback);
    }

    @Override
    public void load() {
        super.load();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public boolean isReady() {
        return super.isReady();
    }
}
