/*
 * Video ad wrapper whose methods all defer to the inherited ViewInterface behaviour; it differs
 * only in the model tag it starts with.
 */
package com.wq.rx.sdk.rds;

import android.app.Activity;

import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.Interfaces.ViewInterface;

/**
 * 视频广告展示
 */
public class VideoView extends ViewInterface {

    public VideoView(){
        // Tag 4 picks the video entry in ViewModel.getModel, and the decoded string goes to the
        // inherited init during construction.
        super.init(ViewModel.getModel(4));
    }

    @Override
    public boolean isReady() {
        return super.isReady();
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
    public void setInterface(Activity activity, RDInterface adback) {
        super.setInterface(activity, adback);
    }
}
