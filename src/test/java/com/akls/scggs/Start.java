package com.akls.scggs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app with Robolectric as its host; not a test (it asserts nothing, and the normal test
 * run leaves it out). Robolectric creates the manifest's application; this launches the launcher
 * activity (or -Dactivity=CLASS), starts the activities that a screen starts, makes the game's
 * bridge calls of -Dcalls (e.g. "showAds 4 0;showChap;onQuit 0") on the first screen, lets the
 * clock run -Dseconds (default 12), then prints each open window's texts and saves it as a PNG
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity");
        open(name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name));
        Activity game = screens.get(0).get();
        follow();
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            Class<?>[] types = new Class<?>[words.length - 1];
            Arrays.fill(types, int.class);
            Object[] args = Arrays.stream(words).skip(1).map(Integer::valueOf).toArray();
            System.out.println("call " + call.trim() + " -> " + game.getClass().getMethod(words[0], types).invoke(game, args));
        }
        long ms = (long) (Double.parseDouble(System.getProperty("seconds", "12")) * 1000);
        for (long t = 0; t < ms; t += 100) {
            Screens.run(100);
            follow();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        int n = 0;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            CharSequence title = ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle();
            boolean screen = screens.stream().anyMatch(c -> c.get().getWindow().getDecorView() == root);
            System.out.println("window " + ++n + ": " + (screen ? "" : "dialog over ") + title);
            for (String text : Screens.texts(root)) {
                System.out.println("  text: " + text);
            }
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File(dir, "window-" + n + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("  saved " + png);
            }
        }
    }

    /** Starts the activity the intent names on top of the others, as Android would. */
    private void open(Intent intent) throws Exception {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            System.out.println("started outside the app: " + intent);
            return;
        }
        if (!screens.isEmpty()) {
            screens.get(screens.size() - 1).pause();
        }
        System.out.println("start " + info.activityInfo.name);
        screens.add(Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup());
    }

    /** Starts what the screens started, in order, and closes the screens that finished. */
    private void follow() throws Exception {
        List<Intent> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, intent);
        }
        for (Intent intent : started) {
            open(intent);
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = screens.get(i);
            if (screen.get().isFinishing()) {
                System.out.println("finish " + screen.get().getClass().getName());
                if (i == screens.size() - 1) {
                    screen.pause();
                    if (i > 0) {
                        screens.get(i - 1).resume();
                    }
                }
                screen.stop().destroy();
                screens.remove(i);
            }
        }
    }
}
