/*
 * Banner ad wrapper whose methods all defer to the inherited ViewInterface behaviour; it differs
 * only in the model tag it starts with.
 */
package com.wq.rx.sdk.rds;

import android.app.Activity;

import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.Interfaces.ViewInterface;

/**
 * 横幅广告展示
 */
public class BannerView extends ViewInterface{

    public BannerView(){
        // Tag 3 picks the banner entry in ViewModel.getModel, and the decoded string goes to the
        // inherited init before any other method can run.
        super.init(ViewModel.getModel(3));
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
