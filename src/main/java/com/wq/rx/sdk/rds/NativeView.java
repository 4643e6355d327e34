/*
 * Native ad wrapper that starts with tag 5 plus a JSON option string, and adds a load that takes a
 * count and reaches the inherited loader by reflection.
 */
package com.wq.rx.sdk.rds;

import android.app.Activity;

import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.Interfaces.ViewInterface;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

public class NativeView extends ViewInterface{
    public NativeView(int i){
        try {
            JSONObject jb = new JSONObject();
            jb.put("model",i);
            // The constructor argument is sent as {"model": i} in a JSON string; if building that
            // JSON throws, init is never called.
            super.init(ViewModel.getModel(5),jb.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setInterface(Activity activity, RDInterface adback) {
        super.setInterface(activity, adback);
    }

    public void load(int count){
        try {
            // getMethod finds only public methods, so the loader needs a public load(int); if the
            // lookup or the call fails, the error is printed and swallowed and isLoad stays as it
            // was.
            Method method = loader.getClass().getMethod("load",int.class);
            method.invoke(loader,count);
            isLoad = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
