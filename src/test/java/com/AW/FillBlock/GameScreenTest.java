/*
 * Robolectric checks of the game screen, UnityPlayerActivity, and the ads around it, run against
 * the stub Unity player, analytics helper and ad SDK, which record what they are handed. Each test
 * starts from a game launched in launch(), then moves the main looper clock with Screens.run so
 * delayed posts and ad answers come due. Assertions read the stubs' fields, UMengSDK.events,
 * started intents, the latest dialog and shown texts.
 */
package com.AW.FillBlock;

import static com.akls.scggs.Screens.run;
import static com.akls.scggs.Screens.tap;
import static com.akls.scggs.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ad.sdk.manage.BannerExpressActivity;
import ad.sdk.manage.SplashActivity;

import com.unity3d.player.UnityPlayer;
import com.wq.rx.sdk.AdObject;
import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.rds.RewardView;
import com.wq.rx.sdk.rds.SplashView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    private ActivityController<UnityPlayerActivity> game;

    @Before
    public void launch() {
        // Static state outlives a test here, as it would not outlive a new process.
        BannerExpressActivity.mBannerContainerLayout = null;
        // Cleared before launching so each test sees only its own events, which open with init
        // then resume.
        UMengSDK.events.clear();
        // setup() carries the activity through create, start and resume, so each test begins on a
        // resumed game.
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    @Test
    public void appStartInitialisesTheAdSdk() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured only for the onCreate call; the finally block restores the real
        // stream even if onCreate throws.
        System.setOut(new PrintStream(printed, true));
        try {
            ((AptApplication) RuntimeEnvironment.getApplication()).onCreate();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("::init success"));
    }

    @Test
    public void gameScreenShowsThePlayerAndStartsTheSplashOnTop() {
        UnityPlayerActivity activity = game.get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertTrue(activity.mUnityPlayer.hasFocus());
        // The splash is the intent the launch itself started, read from the shadow's queue of
        // started activities.
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Exactly init then resume: launching must not log a pause.
        assertEquals(Arrays.asList("init", "resume"), UMengSDK.events);
    }

    @Test
    public void lifecycleAndInputGoToThePlayer() {
        UnityPlayerActivity activity = game.get();
        UnityPlayer player = activity.mUnityPlayer;
        game.pause();
        assertTrue(player.paused);
        game.resume();
        assertFalse(player.paused);
        assertEquals(Arrays.asList("init", "resume", "pause", "resume"), UMengSDK.events);

        // A copy of the current configuration with only the orientation changed, so the player's
        // stored configuration shows it was forwarded.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        game.configurationChange(landscape);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, player.configuration.orientation);
        game.windowFocusChanged(true);
        assertTrue(player.windowFocus);

        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        activity.dispatchKeyEvent(key);
        // assertSame demands the very event object the activity received; the stub's injectEvent
        // keeps each event it gets as lastEvent.
        assertSame(key, player.lastEvent);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        activity.dispatchTouchEvent(touch);
        assertSame(touch, player.lastEvent);
        MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 10, 10, 0);
        activity.onGenericMotionEvent(motion);
        assertSame(motion, player.lastEvent);

        game.pause().stop().destroy();
        assertTrue(player.quit);
    }

    @Test
    public void splashShowsItsAdKeepsBackAndClosesWithTheAd() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        run(AdObject.ANSWER_MS);
        // The splash's content root is a frame whose second child is the ad view; the stub ad's
        // text is 广告.
        ViewGroup frame = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        View ad = frame.getChildAt(1);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getLayoutParams().height);
        assertTrue(texts(ad).contains("广告"));

        // A full back press, down then up, must leave the splash open; only the ad's 关闭 button,
        // which the stub wires to close the ad, ends it.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
        tap(ad, "关闭");
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bannerComesAfterTenSecondsAndEachRefreshReplacesIt() {
        // The banner is asked for 10 s after launch, and its answer lands ANSWER_MS later.
        run(10_000 + AdObject.ANSWER_MS);
        RelativeLayout box = BannerExpressActivity.mBannerContainerLayout;
        assertSame(game.get().findViewById(android.R.id.content), box.getParent());
        // The box is a square whose side is half the screen width, e.g. 160 px on a 320 px wide
        // screen.
        int half = game.get().getResources().getDisplayMetrics().widthPixels / 2;
        assertEquals(half, box.getLayoutParams().width);
        assertEquals(half, box.getLayoutParams().height);
        assertEquals(1, box.getChildCount());
        View first = box.getChildAt(0);

        // After one refresh interval the box still holds a single child, but a different one, so a
        // refresh replaces the banner rather than adding beside it.
        run(UnityPlayerActivity.showChapS);
        assertEquals(1, box.getChildCount());
        assertNotSame(first, box.getChildAt(0));
    }

    @Test
    public void showChapShowsAnInterstitialASecondLater() {
        game.get().showChap();
        // At 1000 ms no dialog exists yet; once the answer comes ANSWER_MS later, the stub's show
        // puts the unplaced ad view into a Dialog, which is the interstitial.
        run(1000);
        assertNull(ShadowDialog.getLatestDialog());
        run(AdObject.ANSWER_MS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("广告"));
    }

    @Test
    public void showAdsOpensABannerOrTheMarketPage() {
        UnityPlayerActivity activity = game.get();
        activity.showAds(0, 0);
        run(AdObject.ANSWER_MS);
        RelativeLayout box = BannerExpressActivity.mBannerContainerLayout;
        assertEquals(1, box.getChildCount());
        // The launch's banner at 10 s takes over the refresh; no second refresh runs beside it.
        run(10_000);
        View latest = box.getChildAt(0);
        // Stopping 1000 ms short of a full interval after the launch banner keeps that banner's
        // own next refresh out of range, so any change here would come from a second refresh.
        run(UnityPlayerActivity.showChapS - 1000);
        assertSame(latest, box.getChildAt(0));

        // Two requests before the main thread handles the first: each keeps its own type.
        shadowOf(activity).clearNextStartedActivities();
        activity.showAds(2, 0);
        activity.showAds(4, 0);
        // 1000 ms plus ANSWER_MS gives type 2's interstitial time to appear; type 4 must start
        // exactly one market page intent.
        run(1000 + AdObject.ANSWER_MS);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertTrue(market.getDataString().startsWith("market://details?id="));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With no app store to open the page, the game goes on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.showAds(4, 0);
        run(0);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onQuitFinishesTheGameAndRepeatsNoAdRequest() {
        UnityPlayerActivity activity = game.get();
        activity.showAds(4, 0);
        run(0);
        shadowOf(activity).clearNextStartedActivities();

        activity.onQuit(0);
        run(0);
        assertTrue(activity.isFinishing());
        // The first request's intent was dropped above, so any intent here would be a repeat of
        // it.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rewardSettersAndSplashIntentReachTheAd() {
        // A local subclass reaches the protected loader field, the AdObject the setters write
        // into.
        class Reward extends RewardView {
            AdObject ad() {
                return loader;
            }
        }
        Reward reward = new Reward();
        reward.setUserId("player-1");
        reward.setRewardName("coins");
        reward.setRewardAmount(50);
        reward.setExtra("level 3");
        AdObject ad = reward.ad();
        assertEquals(Arrays.asList("player-1", "coins", 50, "level 3"),
                Arrays.asList(ad.userId, ad.rewardName, ad.rewardAmount, ad.extra));

        SplashView splash = new SplashView();
        // RDInterface's empty callbacks leave the ad's view unplaced, so show() below puts it in a
        // dialog where 关闭 can be tapped.
        splash.setInterface(game.get(), new RDInterface());
        splash.setIntent(new Intent("after.splash"));
        splash.load();
        assertFalse(splash.isReady());
        run(AdObject.ANSWER_MS);
        assertTrue(splash.isReady());
        splash.show();
        // Drops the launch's splash intent so the next started intent is the one the close starts.
        shadowOf(game.get()).clearNextStartedActivities();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        assertFalse(splash.isReady());
        // Closing clears readiness and starts the intent given through setIntent.
        assertEquals("after.splash", shadowOf(game.get()).getNextStartedActivity().getAction());
    }
}
