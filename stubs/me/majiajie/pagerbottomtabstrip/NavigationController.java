// Stand-in for the bottom tab bar library (me.majiajie.pagerbottomtabstrip), which no registry
// here serves: selects the tapped item, tells the listeners and keeps a ViewPager in step.
package me.majiajie.pagerbottomtabstrip;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Tracks one selected index, recolours the items, calls onSelected (or onRepeat on a repeat tap)
 * and turns any attached ViewPager; unlike the library, this stub has no setSelect or
 * setMessageNumber to select items or show badges from code.
 */
public class NavigationController {
    private static final int SELECTED = Color.rgb(0x15, 0x65, 0xC0);
    private static final int NORMAL = Color.rgb(0x75, 0x75, 0x75);

    private final List<TextView> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private ViewPager pager;
    private int selected;

    NavigationController(List<TextView> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            items.get(i).setOnClickListener(v -> select(index));
        }
        paint();
    }

    /** Tapping an item turns the pager to that page, and paging selects the item. */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) {
                    select(position);
                }
            }
        });
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    private void select(int index) {
        if (index == selected) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        paint();
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
        if (pager != null) {
            pager.setCurrentItem(index);
        }
    }

    private void paint() {
        for (int i = 0; i < items.size(); i++) {
            int colour = i == selected ? SELECTED : NORMAL;
            items.get(i).setTextColor(colour);
            items.get(i).setCompoundDrawableTintList(ColorStateList.valueOf(colour));
        }
    }
}
