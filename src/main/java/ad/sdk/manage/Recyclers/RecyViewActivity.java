/*
 * Shows a RecyclerView of twenty rows in which native ads take the place of some text rows.
 * initView must run before initData, because the ad callback writes into the adapter that initView
 * creates. The activity and adapter share one list, which stays empty until the native ads arrive
 * in onNativeList.
 */
package ad.sdk.manage.Recyclers;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.akls.scggs.R;
import com.wq.rx.sdk.Datas.NativeObject;
import com.wq.rx.sdk.Interfaces.RDInterface;
import com.wq.rx.sdk.rds.NativeView;

import java.util.ArrayList;
import java.util.List;

public class RecyViewActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private Adapter adapter;
    private List<View> list;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recy);
        list=new ArrayList<>();
        initView();
        initData();
    }

    private void initView() {
        recyclerView=findViewById(R.id.recyclerView);
        adapter=new Adapter(list,this);
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        NativeView nativeView =new NativeView(6);
        nativeView.setInterface(this, new RDInterface() {
            @Override
            public void onNativeList(List<Object> objects) {
                super.onNativeList(objects);
                int k=0;
                for (int i=0;i<20;i++){
                    TextView textView=new TextView(RecyViewActivity.this);
                    textView.setText("这是第"+i+"个数据");
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(params);
                    // Rows 5, 10 and 15 take ads in turn while any remain; with 2 ads, rows 5 and
                    // 10 are ads and row 15 stays text, so there are always 20 rows.
                    if ((i%5==0) && (i!=0) &&(k<objects.size())){
                        list.add(NativeObject.create(objects.get(k)).render());
                        k++;
                    }else
                    {
                        list.add(textView);
                    }
                }
                // list is the same object the adapter already holds, so setData here mainly
                // triggers the redraw.
                adapter.setData(list);




            }
        });

        nativeView.load(5);
    }
}
