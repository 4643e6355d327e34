package com.akls.scggs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a person sees and does on a screen, for the tests and Start. */
public class Screens {
    /** Lets the main looper's clock run. */
    public static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The texts shown in the view and its children, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView text : shownTexts(view)) {
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Taps the shown view with that text. */
    public static void tap(View view, String text) {
        for (TextView shown : shownTexts(view)) {
            if (text.contentEquals(shown.getText())) {
                shown.performClick();
            }
        }
    }

    private static List<TextView> shownTexts(View view) {
        List<TextView> shown = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            shown.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown;
    }
}
