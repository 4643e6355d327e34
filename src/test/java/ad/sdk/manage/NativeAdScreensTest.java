/*
 * Robolectric checks of three ad-bearing screens: a RecyclerView feed mixing data rows with native
 * ads, a ViewPager whose tabs and pages track each other, and ListViewAdapter rows. Each test
 * reads shown text through Screens.texts and moves the main looper clock with Screens.run, since
 * the stub ad network answers a load only ANSWER_MS after it.
 */
package ad.sdk.manage;

import static com.akls.scggs.Screens.run;
import static com.akls.scggs.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ad.sdk.manage.Adapters.ListViewAdapter;
import ad.sdk.manage.Recyclers.RecyViewActivity;
import ad.sdk.manage.fragments.FragmentActivity;

import com.akls.scggs.R;
import com.wq.rx.sdk.AdObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The 2000dp screen height lets all twenty feed rows lay out at once, which the child count of 20
 * relies on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NativeAdScreensTest {

    @Test
    public void listShowsTwentyRowsWithAnAdAtRowsFiveTenFifteen() {
        RecyViewActivity activity = Robolectric.buildActivity(RecyViewActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        // ANSWER_MS is 500, so 600 ms covers the ad answer plus the layout that follows it.
        run(AdObject.ANSWER_MS + 100);
        assertEquals(20, list.getChildCount());
        for (int row = 0; row < 20; row++) {
            // Every fifth row after row 0 is an ad numbered row / 5: row 5 expects 广告 1 and row 15
            // 广告 3, while row 0 and row 7 expect their data text.
            String expected = row % 5 == 0 && row > 0 ? "广告 " + row / 5 : "这是第" + row + "个数据";
            assertEquals(expected, texts(list.getChildAt(row)).get(0));
        }

        // On a short list, rows leave and come back as the user scrolls down and up.
        list.getLayoutParams().height = 300;
        // A 300 px list holds only a few rows, so the long scroll down and back recycles rows and
        // binds row 0 again; run(0) lets the resize lay out first.
        list.requestLayout();
        run(0);
        list.scrollBy(0, 10_000);
        list.scrollBy(0, -10_000);
        assertEquals("这是第0个数据", texts(list.getChildAt(0)).get(0));
    }

    @Test
    public void tabsAndPagesFollowEachOtherAndEachTabGetsAnAd() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        ViewGroup tab = activity.findViewById(R.id.tab);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Arrays.asList("碎片1", "碎片2", "碎片3"), texts(tab));
        run(AdObject.ANSWER_MS);
        assertTabsShowTheirAds(activity);
        // Tab 2 is unselected here, so its colour is the normal one to compare against.
        int normal = ((TextView) tab.getChildAt(2)).getCurrentTextColor();

        tab.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        int selected = ((TextView) tab.getChildAt(2)).getCurrentTextColor();
        assertNotEquals(normal, selected);
        // Paging from the pager side must move the selected colour to tab 1 and give tab 2 its
        // normal colour back.
        pager.setCurrentItem(1);
        assertEquals(selected, ((TextView) tab.getChildAt(1)).getCurrentTextColor());
        assertEquals(normal, ((TextView) tab.getChildAt(2)).getCurrentTextColor());

        // A rotation restores new fragments into the pager; a later launch builds its own.
        screen.recreate();
        run(AdObject.ANSWER_MS);
        assertTabsShowTheirAds(screen.get());
        screen.pause().stop().destroy();
        FragmentActivity again = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        run(AdObject.ANSWER_MS);
        assertTabsShowTheirAds(again);
    }

    /**
     * Passes only if the pager has exactly three child views, each built on this activity rather
     * than an earlier destroyed one, and the shown texts include the ads numbered 1 to 3.
     */
    private static void assertTabsShowTheirAds(FragmentActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(3, pager.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertSame(activity, pager.getChildAt(i).getContext());
        }
        assertTrue(texts(pager).containsAll(Arrays.asList("广告 1", "广告 2", "广告 3")));
    }

    @Test
    public void listViewAdapterShowsItsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            TextView text = new TextView(activity);
            text.setText("row " + i);
            views.add(text);
        }
        ListView list = new ListView(activity);
        // The adapter must hand back the given views themselves as rows, which assertSame below
        // checks.
        list.setAdapter(new ListViewAdapter(activity, views));
        activity.setContentView(list);
        run(100);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertSame(views.get(i), list.getChildAt(i));
        }
    }
}
