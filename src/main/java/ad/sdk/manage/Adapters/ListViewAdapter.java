/*
 * Hands a ListView a caller-supplied list of ready-made Views, one per row, instead of inflating
 * rows from a layout; setList can swap in a different list later.
 */
package ad.sdk.manage.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends BaseAdapter {

    private Context context;
    List<View> list =new ArrayList<>();
    List<Object> adList;

    public ListViewAdapter(Context context, List<View> list) {

        this.list = list;
        this.context = context;
        this.adList=new ArrayList<>();
    }

    public void setAdList(List<Object> list) {
        adList = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * The convert view v is ignored, so position i always gets the same View object back from the
     * list.
     */
    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {

        return list.get(i);


    }

    public void setList(List<View> list) {
        this.list = list;
    }
}
