/*
 * Splash ad wrapper started with tag 1; apart from the deprecated setIntent, every method defers
 * to ViewInterface.
 */
package com.wq.rx.sdk.rds;

import android.app.Activity;
import android.content.Intent;

import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.Interfaces.ViewInterface;

import java.lang.reflect.Method;

public class SplashView extends ViewInterface{

    public SplashView(){
        super.init(ViewModel.getModel(1));
    }

    @Override
    public void setInterface(Activity activity, RDInterface adback) {
        super.setInterface(activity, adback);
    }

    @Deprecated
    public void setIntent(Intent intent) {
        try {
            // Looks up a public startActivity(Intent) on the loader's runtime class and calls it
            // with the given intent; a missing method or a failing call is only printed, so
            // callers get no sign of failure.
            Method method = loader.getClass().getMethod("startActivity",Intent.class);
            method.invoke(loader,intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
