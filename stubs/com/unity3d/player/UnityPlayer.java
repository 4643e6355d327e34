// Stand-in for the Unity engine's player view, which is not rebuilt here: it shows a placeholder
// instead of the game and keeps what the activity hands it.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.InputEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnityPlayer extends FrameLayout {
    public boolean paused;
    public boolean quit;
    public boolean windowFocus;
    public Configuration configuration;
    public InputEvent lastEvent;

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x1A, 0x23, 0x7E));
        setFocusable(true);
        setFocusableInTouchMode(true);
        TextView text = new TextView(context);
        text.setText("Unity");
        text.setTextColor(Color.WHITE);
        text.setTextSize(32);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void quit() {
        quit = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void configurationChanged(Configuration configuration) {
        this.configuration = configuration;
    }

    public void windowFocusChanged(boolean hasFocus) {
        windowFocus = hasFocus;
    }

    /** Takes every key and motion event. */
    public boolean injectEvent(InputEvent event) {
        lastEvent = event;
        return true;
    }
}
