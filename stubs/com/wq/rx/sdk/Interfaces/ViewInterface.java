// Stand-in for the ad SDK (com.wq.rx.sdk), which no registry here serves: not the real SDK.
package com.wq.rx.sdk.Interfaces;

import android.app.Activity;

import com.wq.rx.sdk.AdObject;

/**
 * Base of the ad views in com.wq.rx.sdk.rds: each holds one ad object and reaches it.
 */
public class ViewInterface {
    /** The ad; rds code calls some of its methods by reflection. */
    protected AdObject loader;
    protected boolean isLoad;

    /** model names the kind of ad; in this stand-in every kind is the same plain ad. */
    public void init(String model) {
        loader = new AdObject();
    }

    public void init(String model, String config) {
        init(model);
    }

    public void setInterface(Activity activity, RDInterface adback) {
        loader.setInterface(activity, adback);
    }

    public void load() {
        loader.load();
        isLoad = true;
    }

    public void show() {
        loader.show();
    }

    public boolean isReady() {
        return loader.isReady();
    }

    /** Calls the ad's public method of that name and parameter types; a failure is printed. */
    protected void invokeLoaderMethod(String name, Class[] types, Object[] args) {
        try {
            loader.getClass().getMethod(name, types).invoke(loader, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
