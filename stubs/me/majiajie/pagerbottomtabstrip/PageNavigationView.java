// Stand-in for the bottom tab bar library (me.majiajie.pagerbottomtabstrip), which no registry
// here serves: a small tab bar with one icon-and-title item per addItem.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<TextView> items = new ArrayList<>();

        public MaterialBuilder addItem(int drawable, String title) {
            TextView item = new TextView(getContext());
            item.setText(title);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 12, 0, 12);
            item.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
            items.add(item);
            return this;
        }

        public NavigationController build() {
            for (TextView item : items) {
                addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            return new NavigationController(items);
        }
    }
}
