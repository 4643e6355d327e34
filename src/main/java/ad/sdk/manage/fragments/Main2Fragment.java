/*
 * Shows a vertical column of four text rows with an ad slot as the fourth child, and fills that
 * slot through setData. The view tree is built once per instance, on the first onCreateView, and
 * later calls return that same tree with whatever ad it already holds.
 */
package ad.sdk.manage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * There is one shared instance, handed out by init(). The activity relies on getting the same
 * object for the pager and for ad delivery. A fragment that the fragment manager restores takes
 * its place, and a destroyed one gives it up.
 */
public class Main2Fragment extends Fragment implements FragmentInterface{
    private static Fragment instance=null;
    private LinearLayout linearLayout;
    /**
     * The container that setData fills. It sits at child index 3 of the root and is null until the
     * tree is built.
     */
    private LinearLayout adLayout;
    public static Fragment init(){
        if(instance==null){
            instance=new Main2Fragment();
        }
        return instance;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        instance=null;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initData();
        return linearLayout;
    }

    private void initData() {
        // This guard means only the first call builds the tree, so the ad slot and its current ad
        // survive later onCreateView calls.
        if(linearLayout==null){
            linearLayout=new LinearLayout(getContext());
            LinearLayout.LayoutParams mp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            linearLayout.setLayoutParams(mp);
            adLayout=new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // Five passes add i = 0, 1, 2 and 4 as text rows and put the ad slot in at i = 3, so
            // the ad lands between the third and fourth rows. The TextView made for i = 3 is never
            // added.
            for (int i = 0;i<5;i++){
                TextView textView=new TextView(getContext());
                textView.setText("这是碎片2的第"+i+"个元素");
                if(i==3){
                    linearLayout.addView(adLayout);
                }else{
                    linearLayout.addView(textView);
                }
            }
        }
    }

    @Override
    public void setData(View view) {
        if(adLayout!=null){
            // Clearing the slot first keeps at most one ad in it, so a second delivery replaces
            // the first.
            adLayout.removeAllViews();
            adLayout.addView(view);
        }
    }

}
