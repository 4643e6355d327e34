/*
 * Hosts three pager fragments behind a bottom tab strip and puts one native ad view into each
 * fragment's ad slot. onCreate builds the tabs and pager first and then requests ads. When the ad
 * callback delivers a list, render turns up to three entries into views and passes them to the
 * fragments in index order. Both the pager and the ad delivery reach the fragments through their
 * static init() accessors, so they work on the same instances.
 */
package ad.sdk.manage.fragments;

import ad.sdk.manage.Adapters.ViewPagerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.akls.scggs.R;
import com.wq.rx.sdk.Datas.NativeObject;
import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.rds.NativeView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class FragmentActivity extends AppCompatActivity {
    private PageNavigationView tab;
    private ViewPager viewPager;
    /**
     * Holds the list from the latest ad callback. It stays null until onNativeList runs, so render
     * may only be called from that callback.
     */
    private List<Object> adlist;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        // setData on a fragment does nothing until that fragment has built its view, so an ad
        // delivered before that point is dropped. The pager builds all three at its first layout.
        initView();
        initData();
    }

    private void initData() {
        NativeView view=new NativeView(6);
        view.setInterface(this, new RDInterface() {
            @Override
            public void onNativeList(List<Object> list) {
                super.onNativeList(list);
                // Each delivery replaces the earlier list, and render reads the new one right
                // away.
                adlist=list;
                render();
            }
        });
        view.load(3);
    }

    /**
     * Entry i goes to the (i+1)-th fragment and every step is guarded by the size. A list of two
     * fills fragments 1 and 2 and leaves the third slot as it was, an empty list changes nothing,
     * and entries after the third are ignored.
     */
    private void render() {
        if(adlist.size()>=1){
            View view=NativeObject.create(adlist.get(0)).render();
            ((FragmentInterface)MainFragment.init()).setData(view);
            System.out.println("设置碎片1的广告");
        }
        if(adlist.size()>=2){
            View view=NativeObject.create(adlist.get(1)).render();
            ((FragmentInterface)Main2Fragment.init()).setData(view);
            System.out.println("设置碎片2的广告");
        }
        if(adlist.size()>=3){
            View view=NativeObject.create(adlist.get(2)).render();
            ((FragmentInterface)Main3Fragment.init()).setData(view);
            System.out.println("设置碎片3的广告");
        }
    }

    private void initView() {
        tab=findViewById(R.id.tab);
        NavigationController controller=tab.material()
                .addItem(android.R.drawable.ic_menu_camera,"碎片1")
                .addItem(android.R.drawable.ic_menu_compass,"碎片2")
                .addItem(android.R.drawable.ic_menu_search,"碎片3")
                .build();
        List<Fragment> list=new ArrayList<>();
        list.add(MainFragment.init());
        list.add(Main2Fragment.init());
        list.add(Main3Fragment.init());
        ViewPagerAdapter adapter=new ViewPagerAdapter(getSupportFragmentManager(),list);
        viewPager=findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both neighbours of the current page alive. With three pages, all
        // three stay created from any position, so their ad slots keep what was set in them.
        viewPager.setOffscreenPageLimit(2);
        // Keeps tab selection and page swipes in step with each other.
        controller.setupWithViewPager(viewPager);
        // The selected position is only logged, and repeated taps on the same tab do nothing.
        controller.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int position, int old) {

                System.out.println("请求："+position);
            }

            @Override
            public void onRepeat(int i) {

            }
        });
    }
}
