// Stand-in for the game's analytics helper: the analytics SDK behind it is not served here.
// It records the session's start, pauses and resumes instead of reporting them.
package com.AW.FillBlock;

import java.util.ArrayList;
import java.util.List;

public class UMengSDK {
    public static final List<String> events = new ArrayList<>();

    public static void init() {
        events.add("init");
    }

    public static void onPause() {
        events.add("pause");
    }

    public static void onResume() {
        events.add("resume");
    }
}
